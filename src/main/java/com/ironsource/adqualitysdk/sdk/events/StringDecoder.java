/*
 * Adapter subclass that reports itself enabled, exposes no functions and resolves no class. Its
 * version string is produced by decoding a fixed int array with a 16-round Feistel routine keyed
 * by keyTable. The decoding keeps its working state in static fields on CipherUtil, so it runs
 * under CipherUtil.lock. Every method also advances this class's own callPhase/callCounter pair.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.util.TypedValue;

import java.util.HashMap;
import java.util.Map;

public final class StringDecoder extends AdapterBase {

    /**
     * This passes the instance name straight to AdapterBase and sets no other state.
     */
    public StringDecoder(String classInstance) {
        super(classInstance);
    }

    @Override
    public final Class findClass(String name) {
        // Returns null for any name, so no class is supplied through this adapter; only the
        // counters move, for example callPhase 0 gives callCounter 97 and then callPhase 64.
        int step = callPhase + 97;
        callCounter = step % 128;
        int next = callCounter + 95;
        callPhase = next % 128;
        return null;
    }

    @Override
    public final boolean isEnabled() {
        int step = callPhase + 29;
        callCounter = step % 128;
        return true;
    }

    @Override
    public final Map<String, Function> getFunctions() {
        // A new empty map is built on each call, so callers see no functions and can change the
        // result without affecting this adapter.
        HashMap<String, Function> functions = new HashMap<>();
        int step = callPhase + 123;
        callCounter = step % 128;
        return functions;
    }

    // Counters advanced on every call
    public static int callPhase;
    /**
     * Every write in this class reduces its value modulo 128, so starting from 0 and 1 both fields
     * stay within 0..127 here.
     */
    public static int callCounter = 1;

    /**
     * Eighteen 32-bit subkeys: indices 0 to 15 feed the rounds, and 16 and 17 feed the final XORs.
     * getVersion works on a clone, so its key handling leaves this shared array unchanged.
     */
    public static int[] keyTable = {-239730949, 1015682605, -1065952110, 468154356, 551707058, -656506132, -658592099, -176602312, 772853070, -748523122, -280886396, -1501566226, -92103323, 1575710345, -1568076844, -918634604, -219740785, -630687317};

    @Override
    public final String getVersion() {
        int step = callPhase + 39;
        callCounter = step % 128;
        // complexToFloat(0) is 0.0, so the sign term below is 0 and length comes out as 7.
        float complexToFloat = TypedValue.complexToFloat(0);


        // Four ints hold two 64-bit blocks, each stored as a high and a low 32-bit word.
        int[] string = new int[]{-130858206, -846200118, 2125821638, -1283021838};
        int length = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 7;

        String decoded;
        // blockSize, keyLength and roundCount are static CipherUtil fields used as loop and block
        // state, so the whole decode must hold this lock to keep concurrent callers from
        // interleaving.
        synchronized(CipherUtil.lock) {
            char[] plainchars = new char[4];
            char[] in = new char[8];
            int[] key = keyTable.clone();
            // blockSize takes the values 0 and then 2, giving one pass per 64-bit block; each pass
            // writes four chars to positions blockSize*2 through blockSize*2+3 of in, that is 0..3
            // and then 4..7.
            for (CipherUtil.blockSize = 0; CipherUtil.blockSize < 4; CipherUtil.blockSize += 2)
            {
                // Splitting each int into two 16-bit chars and recombining them below rebuilds the
                // same 32-bit words as the left and right halves.
                plainchars[0] = (char)(string[CipherUtil.blockSize] >> 16);
                plainchars[1] = (char)string[CipherUtil.blockSize];
                plainchars[2] = (char)(string[CipherUtil.blockSize + 1] >> 16);
                plainchars[3] = (char)string[CipherUtil.blockSize + 1];

                CipherUtil.keyLength = (plainchars[0] << 16) + plainchars[1];
                CipherUtil.roundCount = (plainchars[2] << 16) + plainchars[3];

                CipherUtil.reverseWords(key);
                // 16 Feistel rounds
                for (int i=0;i<16;++i)
                {
                    // Each round XORs the left half with subkey i, mixes substituteWord of that
                    // result into the right half, and then swaps the halves.
                    CipherUtil.keyLength ^= key[i];
                    CipherUtil.roundCount = CipherUtil.substituteWord(CipherUtil.keyLength) ^ CipherUtil.roundCount;

                    int temp = CipherUtil.keyLength;
                    CipherUtil.keyLength = CipherUtil.roundCount;
                    CipherUtil.roundCount = temp;
                }

                // Final swap
                int tmpSwap;
                tmpSwap = CipherUtil.keyLength;
                CipherUtil.keyLength = CipherUtil.roundCount;
                CipherUtil.roundCount = tmpSwap;

                // Final XOR
                CipherUtil.roundCount ^= key[16];
                CipherUtil.keyLength ^= key[17];

                tmpSwap = CipherUtil.roundCount;
                // The unsigned shift takes the high 16 bits before the char cast; keyLength
                // becomes the first two output chars and roundCount the last two.
                plainchars[0] = (char)(CipherUtil.keyLength >>> 16);
                plainchars[1] = (char)CipherUtil.keyLength;

                plainchars[2] = (char)(CipherUtil.roundCount >>> 16);
                plainchars[3] = (char)CipherUtil.roundCount;

                CipherUtil.reverseWords(key);
                in[CipherUtil.blockSize << 1] = plainchars[0];
                in[(CipherUtil.blockSize << 1) + 1] = plainchars[1];
                in[(CipherUtil.blockSize << 1) + 2] = plainchars[2];
                in[(CipherUtil.blockSize << 1) + 3] = plainchars[3];
            }
            // Only the first length chars of the eight decoded are kept, so with length 7 the last
            // char of the second block is dropped.
            decoded = new String(in, 0,  length);
        }
        // intern returns the pooled instance for this text, so repeated calls return the same
        // String object.
        String result = decoded.intern();
        // This uses the callCounter set at the top: callPhase 0 gives callCounter 39, and then
        // callPhase becomes (39+109)%128 = 20.
        int next = callCounter + 109;
        callPhase = next % 128;
        return result;
    }
}
