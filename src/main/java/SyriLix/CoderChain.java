package SyriLix;

class CoderChain extends CoderBase {
	CoderStage firstStage = new CoderStage();
	CoderStage secondStage = new CoderStage();
	CoderStage thirdStage = new CoderStage();

	public CoderChain() {
		// Type id 48 is written after the three stage records.
		this.typeId = 48;
	}

	@Override
	public void writeProperties(ByteWriter output) throws ArchiveException {
		ByteWriter temp = new ByteWriter();

		this.firstStage.write(temp);
		this.secondStage.write(temp);
		this.thirdStage.write(temp);

		temp.writeByte(this.typeId);
		output.writeBytes(temp.toByteArray());
	}

	/**
	 * Each later stage is read only if the one before it was present. The returned value is the
	 * next offset.
	 */
	@Override
	protected int decode(byte[] buffer, int offset) {
		int remaining = this.firstStage.read(buffer, offset);
		if (this.firstStage.present) {
			remaining = this.secondStage.read(buffer, remaining);
			if (this.secondStage.present) {
				remaining = this.thirdStage.read(buffer, remaining);
				if (this.thirdStage.present) {
					remaining = decodeTrailer(buffer, remaining);
				}
			}
		}
		return remaining;
	}
}
