/*
 * Buffers bytes in memory or in a temporary file, then reads them back from the start. A null or
 * empty path chooses memory; otherwise a file is created in that directory on first use. Writes
 * count bytes and feed a checksum. Reads advance readPosition, and reset drops the stored bytes so
 * reading starts over. The input and output stream views wrap this same object.
 */
package SyriLix;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;

class TempStorageStream implements ReadableStream, WritableStream {

	private CrcCalculator checksum = new CrcCalculator();
	private long bytesWritten = 0;
	private long readPosition = 0;
	private GrowableByteArray memoryBuffer = null;
	private RandomAccessFile tempAccessFile = null;
	private File tempFile = null;
	private long declaredSize;
	private File tempDirectory = null;
	private boolean useTempFile = false;
	private TempStorageInputStream inputView = null;
	private TempStorageOutputStream outputView = null;

	/**
	 * Only the directory is recorded here; the file itself is created lazily by getTempAccessFile.
	 */
	public TempStorageStream(String tempPath) {
		if ((tempPath == null) || (tempPath.length() <= 0)) {
			this.memoryBuffer = new GrowableByteArray();
			this.useTempFile = false;
			return;
		} else {
			this.tempDirectory = new File(tempPath);
			this.useTempFile = true;
			return;
		}
	}

	public RandomAccessFile getTempAccessFile() {
		// In memory mode this returns null, since useTempFile is false.
		if (this.useTempFile && (this.tempAccessFile == null)) {
			this.tempAccessFile = createTempFile(this.tempDirectory);
		}
		return this.tempAccessFile;
	}

	private RandomAccessFile createTempFile(File folder) throws ArchiveException {
	    try {
	        // The file is kept in tempFile so that reset can delete it.
	        tempFile =  File.createTempFile("sevenzTemp", "tmpfile", folder);
	        return new RandomAccessFile(tempFile, "rw");
	      } catch (IOException e) {
	        throw new ArchiveException(e);
	      }
	}

	@Override
	public int read(byte[] buffer, int offset, int maxLength) throws ArchiveException {
		long readCount = -1;
		if (this.useTempFile) {
			try {
				// A position of zero means nothing has been read yet, so the file pointer, which
				// writes left at the end, is rewound to the start.
				if (this.readPosition <= 0) {
					getTempAccessFile().seek(0L);
				}
				readCount = getTempAccessFile().read(buffer, offset, maxLength);
			} catch (IOException e) {
				throw new ArchiveException(e);
			}
		} else {
			// Copies at most maxLength of the remaining bytes. Example: size 10, position 4,
			// maxLength 4 copies bytes 4 to 7, returns 4 and moves the position to 8. When nothing
			// remains, the result stays -1.
			long readable = memoryBuffer.size() - this.readPosition;
			if (readable > 0) {
				if (readable > maxLength) {
					readable = maxLength;
				}
				readCount = readable;
				if (readable > 0) {
					byte[] buf = memoryBuffer.copyRange((int)this.readPosition, (int)(this.readPosition + readable));
					for (int i = 0; i < readable; ++i) {
						buffer[offset + i] = buf[i];
					}
				}
			}
		}
		// Only positive counts advance the position, so the -1 end marker leaves it unchanged.
		if (readCount > 0) {
			this.readPosition += readCount;
		}
		return (int)readCount;
	}

	@Override
	public void write(byte[] buffer, int offset, int length) {
		if (this.useTempFile) {
			try {
				getTempAccessFile().write(buffer, offset, length);
			} catch (IOException e) {
				throw new ArchiveException(e);
			}
		} else {
			try {
				// A failure to grow the array is reported as error 153 with a hint to set
				// TempPath.
				memoryBuffer.append(buffer, offset, offset + length);
			} catch (Exception e) {
				throw new ArchiveException(153, "Out of memory, please set TempPath config.");
			}
		}
		// The count and checksum are updated only after the bytes were stored without error.
		bytesWritten += length;
		checksum.update(buffer, offset, length);
	}

	int readByte() throws ArchiveException {
		int value = -1;
		if (this.useTempFile) {
			try {
    			if ( this.readPosition <= 0 ) {
    				getTempAccessFile().seek(0);	
    			}
   				value = getTempAccessFile().read();
		    } catch (IOException e) {
				throw new ArchiveException(e);
		    }
		}else{
			// The byte is masked to 0..255, so -1 only ever means the end of the data.
			if ( this.readPosition>=0 && this.readPosition<memoryBuffer.size() ) {
				value = (memoryBuffer.get((int)this.readPosition)) & 0xFF;
			}			
		}
		if ( value>-1 ) {
			++this.readPosition;			
		}
		return value;
	}

	void writeByte(int value) throws ArchiveException {
		if (this.useTempFile) {
			try {
				getTempAccessFile().write(value);
			} catch (IOException e) {
				throw new ArchiveException(e);
			}
		} else {
			memoryBuffer.add((byte) (value & 0xFF));
		}
		++bytesWritten;
		checksum.updateByte(value);
	}

	@Override
	public long getSize() {
		return this.bytesWritten;
	}

	/** The CRC-32 of every byte written. */
	public long getChecksum() {
		return this.checksum.getValue();
	}

	/**
	 * Closes and deletes the temp file and clears the memory buffer; bytesWritten and the checksum
	 * are left as they are. A later file access creates a fresh temp file.
	 */
	public void reset() throws ArchiveException {
		if (this.tempAccessFile != null) {
			try {
				this.tempAccessFile.close();
				this.tempAccessFile = null;
				tempFile.delete();
				tempFile = null;
			} catch (IOException e) {
				throw new ArchiveException(e);
			}
		}
		if ( this.memoryBuffer!=null ) {
			this.memoryBuffer.clear();
		}
		this.readPosition = 0;
	}

	@Override
	public long getDeclaredSize() {
		// A declared size is used only when it is positive; otherwise the number of bytes written
		// is reported.
		if (declaredSize>0) {
			return declaredSize;
		}
		return bytesWritten;
	}

	@Override
	public void setDeclaredSize(long size) {
		this.declaredSize=size;
	}

	/**
	 * Only memory mode has an array to return.
	 */
	public byte[] getBuffer() throws ArchiveException {
		if (useTempFile) {
			throw new ArchiveException("Not to support get buffer when it uses temp file.");
		}
		return this.memoryBuffer.toArray();
	}

	@Override
	public InputStream getInputStream() {
		// Views are created on first request and the same instance is returned afterwards.
		if (inputView==null) {
			inputView= new TempStorageInputStream(this);
		}
		return inputView;
	}

	@Override
	public OutputStream getOutputStream() {
		if (outputView==null) {
			outputView=new TempStorageOutputStream(this);
		}
		return outputView;
	}
}
