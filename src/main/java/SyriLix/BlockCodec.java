/*
 * Block processor whose state is refilled, one block at a time, from a keystream generator seeded
 * at construction with the key, IV, block position, block size and block count.
 */
package SyriLix;

class BlockCodec extends BlockProcessor {
	private KeystreamGenerator keystream = new KeystreamGenerator();

	BlockCodec(byte[] keyBuffer, byte[] ivBuffer, int ivOffset, int ivLen, long blockPosition,
			int blockSize, int blockCount) throws CodecException {
		super(ivBuffer, 64, 64, ivOffset, ivLen, 64);
		this.keystream.init(keyBuffer, ivBuffer, blockPosition, blockSize, blockCount);

		this.keyLoaded = true;
		this.ivLoaded = true;
		this.ready = true;
	}

	@Override
	protected void refillState() throws Exception {
		this.keystream.nextBlock(this.state);
	}
}
