/*
 * Parses an AVC decoder configuration record from a ParsableByteArray into the parameter-set NAL
 * units, the NAL length-field size and, from the first sequence parameter set, width, height and
 * pixel aspect ratio. parse reads the header, calls buildNalUnit once per parameter set to copy
 * each unit behind a start code, then hands the first unit to NalUnitUtil. The buffer is read
 * forward from its current position and left after the last picture parameter set.
 */
package video.codec;

import com.google.android.exoplayer2.ParserException;

import java.util.ArrayList;
import java.util.List;

import com.google.android.exoplayer2.util.NalUnitUtil;
import com.google.android.exoplayer2.util.ParsableByteArray;

public final class AvcConfig {

    public final List<byte[]> nalUnits;
    public final int nalUnitLengthFieldLength;
    public final int width;
    public final int height;
    public final float pixelWidthHeightRatio;

    public AvcConfig(List<byte[]> initializationData, int nalUnitLengthFieldLength, int width, int height,
                     float pixelWidthHeightRatio) {
        this.nalUnits = initializationData;
        this.nalUnitLengthFieldLength = nalUnitLengthFieldLength;
        this.width = width;
        this.height = height;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
    }

    /**
     * Returns a new array of length + 4: the four bytes of NalUnitUtil.NAL_START_CODE, then length bytes copied from
     * the buffer. A 10-byte unit yields 14 bytes.
     */
    public static byte[] buildNalUnit(ParsableByteArray parsableByteArray) {
        // The length is a two-byte unsigned value, so one unit holds 0 to 65535 bytes.
        int length = parsableByteArray.readUnsignedShort();
        int offset = parsableByteArray.getPosition();
        // The position moves past the payload before the copy; the copy uses the saved offset into
        // the backing array instead.
        parsableByteArray.skipBytes(length);
        byte[] buffer = parsableByteArray.getData();
        byte[] res = new byte[length + 4];
        System.arraycopy(NalUnitUtil.NAL_START_CODE, 0, res, 0, 4);
        System.arraycopy(buffer, offset, res, 4, length);
        return res;
    }

    public static AvcConfig parse(ParsableByteArray buffer) throws ParserException {
        try {
            buffer.skipBytes(4);
            // Only the low two bits count: a raw byte ending in binary 11 gives a length field of
            // 4, one ending in 00 gives 1.
            int nalUnitLengthFieldLength = (buffer.readUnsignedByte() & 0x03) + 1;
            // Rejected with IllegalStateException, which the catch below does not convert, so
            // callers get it rather than a ParserException.
            if (nalUnitLengthFieldLength == 3) {
                throw new IllegalStateException();
            }
            List<byte[]> initializationData = new ArrayList<>();
            // The sequence-parameter-set count takes the low five bits (0 to 31), while the
            // picture-parameter-set count below uses the whole byte.
            int numSequenceParameterSets = buffer.readUnsignedByte() & 0x1F;
            for (int i = 0; i < numSequenceParameterSets; i++) {
                initializationData.add(buildNalUnit(buffer));
            }
            int numPictureParameterSets = buffer.readUnsignedByte();
            for (int j = 0; j < numPictureParameterSets; j++) {
                initializationData.add(buildNalUnit(buffer));
            }

            // With no sequence parameter set these defaults stand: width and height -1, aspect
            // ratio 1.
            float pixelWidthHeightRatio = 1;
            int width = -1;
            int height = -1;
            if (numSequenceParameterSets > 0) {
                byte[] data = initializationData.get(0);
                // Reads the first stored unit, which starts with the 4-byte start code, from index
                // nalUnitLengthFieldLength to its end.
                NalUnitUtil.SpsData spsData = NalUnitUtil.parseSpsNalUnit(initializationData.get(0), nalUnitLengthFieldLength, data.length);
                width = spsData.width;
                height = spsData.height;
                pixelWidthHeightRatio = spsData.pixelWidthHeightRatio;
            }

            return new AvcConfig(initializationData, nalUnitLengthFieldLength, width, height, pixelWidthHeightRatio);
        } catch (ArrayIndexOutOfBoundsException e) {
            // Reading past the end of the data surfaces as an array bounds error and is rethrown
            // as a malformed-container ParserException.
            throw ParserException.createForMalformedContainer("Error parsing AVC config", e);
        }
    }
}
