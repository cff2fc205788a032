package SyriLix;

/**
 * Base of a keystream codec: XORs data with the state bytes, and has the subclass refill the state
 * through refillState() each time its bytes are used up. The constructor calls no hook. The IV slice,
 * block and output sizes are taken for the subclass's call; the base keeps only the state.
 */
abstract class BlockProcessor {
	protected boolean keyLoaded;
	protected boolean ivLoaded;
	protected boolean ready;
	protected byte[] state;
	private int used;

	BlockProcessor(byte[] iv, int stateSize, int blockSize, int ivOffset, int ivLength, int outputSize) {
		this.state = new byte[stateSize];
		// Marking the state as used up makes the first byte processed trigger a refill.
		this.used = stateSize;
	}

	/** Refills state with the next bytes to XOR. */
	protected abstract void refillState() throws Exception;

	/** Writes len bytes of in, from inOff, XORed with the state, to out from outOff. */
	public void process(byte[] in, int inOff, int len, byte[] out, int outOff) throws CodecException {
		// The subclass sets ready.
		if (!this.ready) {
			throw new CodecException("The processor is not ready.");
		}
		for (int i = 0; i < len; i++) {
			// Refills happen only when a byte is needed, and unused state carries over, so the
			// keystream continues across calls.
			if (this.used == this.state.length) {
				try {
					refillState();
				} catch (CodecException e) {
					throw e;
				} catch (Exception e) {
					throw new CodecException(e.getMessage(), e);
				}
				this.used = 0;
			}
			// Each input byte is read before its output byte is written, so in and out may be the
			// same array.
			out[outOff + i] = (byte) (in[inOff + i] ^ this.state[this.used++]);
		}
	}
}
