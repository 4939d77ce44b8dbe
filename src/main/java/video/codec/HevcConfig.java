/*
 * Parses an HEVC decoder configuration record into one byte array holding every NAL unit, each
 * behind a 4-byte start code, plus the NAL length-field size. parse runs through the NAL arrays
 * twice from the same position: first to total the output size, then to copy. The buffer must
 * start at the record's first byte and is left after the last unit.
 */
package video.codec;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ParserException;

import java.util.Collections;
import java.util.List;

import com.google.android.exoplayer2.util.NalUnitUtil;
import com.google.android.exoplayer2.util.ParsableByteArray;

public final class HevcConfig {

  @Nullable
  public final List<byte[]> nalUnits;
  public final int nalUnitLengthFieldLength;

  public HevcConfig(@Nullable List<byte[]> initializationData, int nalUnitLengthFieldLength) {
    this.nalUnits = initializationData;
    this.nalUnitLengthFieldLength = nalUnitLengthFieldLength;
  }

  public static HevcConfig parse(ParsableByteArray buffer) throws ParserException {
    try {
      // HEVCDecoderConfigurationVersion, general_profile_space, general_tier_flag,
      // general_profile_idc, general_profile_compatibility_flags, general_constraint_indicator_flags,
      // general_level_idc, min_spatial_segmentation_idc, parallelismType, and
      // chromaFormat; we don't care about them
      buffer.skipBytes(21);
      // Low two bits only; one is added when the result is built, so the stored size is 1 to 4.
      int nalUnitLengthFieldLength = buffer.readUnsignedByte() & 0x03;
      int numOfArrays = buffer.readUnsignedByte();
      int initializationDataSize = 0;
      // Saved so the copy pass can rewind here after the sizing pass has moved through every unit.
      int csdOffset = buffer.getPosition();
      for (int i = 0; i < numOfArrays; i++) {
        buffer.skipBytes(1); // array_completeness, reserved, NAL_unit_type
        int numNalus = buffer.readUnsignedShort();
        for (int j = 0; j < numNalus; j++) {
          int nalUnitLength = buffer.readUnsignedShort();
          // Example: units of 10 and 20 bytes total 4+10 + 4+20 = 38 bytes.
          initializationDataSize += 4 + nalUnitLength;
          buffer.skipBytes(nalUnitLength);
        }
      }
      buffer.setPosition(csdOffset);
      byte[] initializationDataBytes = new byte[initializationDataSize];
      int initializationDataPosition = 0;
      for (int i = 0; i < numOfArrays; i++) {
        buffer.skipBytes(1); // array_completeness, reserved, NAL_unit_type
        int numNalus = buffer.readUnsignedShort();
        for (int j = 0; j < numNalus; j++) {
          int nalUnitLength = buffer.readUnsignedShort();
          // Units from all arrays go into the one array back to back, in record order.
          System.arraycopy(NalUnitUtil.NAL_START_CODE, 0, initializationDataBytes,
              initializationDataPosition, 4);
          initializationDataPosition += 4;
          System.arraycopy(buffer.getData(), buffer.getPosition(), initializationDataBytes,
              initializationDataPosition, nalUnitLength);
          initializationDataPosition += nalUnitLength;
          buffer.skipBytes(nalUnitLength);
        }
      }
      // With no units the list is null rather than empty; otherwise it holds that single
      // concatenated array.
      return new HevcConfig(initializationDataSize==0 ? null : Collections.singletonList(initializationDataBytes),
          nalUnitLengthFieldLength + 1);
    } catch (ArrayIndexOutOfBoundsException e) {
      throw ParserException.createForMalformedContainer("Error parsing HEVC config", e);
    }
  }

}
