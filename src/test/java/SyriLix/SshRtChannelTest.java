package SyriLix;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class SshRtChannelTest {

	@Test
	void cloneIsRefusedWithCode702() {
		SshRtChannel channel = new SshRtChannel(new ChannelNode(), "ssh", "in");
		// clone throws rather than copying, and the refusal carries code 702.
		ChannelException e = assertThrows(ChannelException.class, channel::clone);
		assertEquals(702, e.getCode());
	}
}
