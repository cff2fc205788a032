/*
 * Coder of type 48 with three stages. writeProperties writes all three stages in order and then
 * the type byte. decode reads each stage only while the previous one was present, and reads the
 * trailer after a present third stage.
 */
package SyriLix;

class CoderChain extends CoderBase {
	CoderStage firstStage = new CoderStage();
	CoderStage secondStage = new CoderStage();
	CoderStage thirdStage = new CoderStage();

	public CoderChain() {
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

	@Override
	protected int decode(byte[] buffer, int offset) {
		int next = this.firstStage.read(buffer, offset);
		if (this.firstStage.present) {
			next = this.secondStage.read(buffer, next);
			if (this.secondStage.present) {
				next = this.thirdStage.read(buffer, next);
				if (this.thirdStage.present) {
					next = decodeTrailer(buffer, next);
				}
			}
		}
		return next;
	}
}
