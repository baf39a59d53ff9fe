/*
 * Lazily decodes and caches a fixed set of strings that are used elsewhere, for example as message
 * patterns in CommandRouter. Each getter decodes its own encoded literal on its first call with
 * one of two decoders and stores the result in a static field; later calls return that field.
 * Because null means not yet decoded, a decoder that returns null makes the getter try again on
 * every call. The getters are not synchronized, so two threads may both decode, but both store the
 * same value.
 */
package unnamed;

public class StringTable {
    /**
     * Each field is filled only by its matching getter; null means not yet decoded.
     */
    static String cachedA;
    static String cachedB;
    static String cachedC;
    static String cachedD;
    static String cachedE;
    static String cachedF;
    static String cachedG;
    static String cachedH;
    static String cachedI;
    static String cachedJ;
    static String cachedK;
    static String cachedL;
    static String cachedM;
    static String cachedN;
    static String cachedO;
    static String cachedP;
    static String cachedQ;
    static String cachedR;
    static String cachedS;
    static String cachedT;
    static String cachedU;
    static String cachedV;
    static String cachedW;
    static String cachedX;
    static String cachedY;

    // Decodes a string whose bytes are stored bitwise inverted.
    public static String invertBytes(byte[] enc) {
        try {
            byte[] dec = new byte[enc.length];

            for(int idx = 0; idx < enc.length; ++idx) {
                // Each byte is bit-inverted and masked to 8 bits: -98 (0x9E) becomes 0x61, which
                // is 'a'.
                dec[idx] = (byte)(255 & ~enc[idx]);
            }

            // Any exception in decoding makes the method return null, which leaves the caller's
            // cache empty.
            return new String(dec, "");
        } catch (Exception e) {
            return null;
        }
    }

    // Decodes a string whose characters are shifted by the array length minus one.
    public static String shiftDecode(int[] input) {
        // The last element is not decoded; it only sets the shift. For {74, 107, 0}, len is 2 and
        // the result is 72, 105, which is "Hi".
        int len = input.length - 1;
        int checksum = 0;

        StringBuffer result = new StringBuffer();

        for(int i = 0; i < len; ++i) {
            checksum += input[i];
            result.append((char)(input[i] - len));
        }

        return result.toString();
    }

    public static String getCachedStringA() {
        // The null test is the only cache check, so each value is decoded at most once unless
        // decoding returned null.
        if(cachedA == null) {
            byte[] input = "".getBytes();
            cachedA = invertBytes(input);
        }

        return cachedA;
    }

    public static String getCachedStringB() {
        if(cachedB == null) {
            int[] input = new int[] {};
            cachedB = shiftDecode(input);
        }

        return cachedB;
    }

    public static String getCachedStringC() {
        if(cachedC == null) {
            int[] input = new int[] {};
            cachedC = shiftDecode(input);
        }

        return cachedC;
    }

    public static String getCachedStringD() {
        if(cachedD == null) {
            int[] input = new int[] {};
            cachedD = shiftDecode(input);
        }

        return cachedD;
    }

    public static String getCachedStringE() {
        if(cachedE == null) {
            int[] input = new int[] {};
            cachedE = shiftDecode(input);
        }

        return cachedE;
    }

    public static String getCachedStringF() {
        if(cachedF == null) {
            int[] input = new int[] {};
            cachedF = shiftDecode(input);
        }

        return cachedF;
    }

    public static String getCachedStringG() {
        if(cachedG == null) {
            int[] input = new int[] {};
            cachedG = shiftDecode(input);
        }

        return cachedG;
    }

    public static String getCachedStringH() {
        if(cachedH == null) {
            int[] input = new int[] {};
            cachedH = shiftDecode(input);
        }

        return cachedH;
    }

    public static String getCachedStringI() {
        if(cachedI == null) {
            byte[] input = "".getBytes();
            cachedI = invertBytes(input);
        }

        return cachedI;
    }

    public static String getCachedStringJ() {
        if(cachedJ == null) {
            byte[] input = "".getBytes();
            cachedJ = invertBytes(input);
        }

        return cachedJ;
    }

    /**
     * CommandRouter compares whole messages against this: in state 24 it drops the message, and in
     * a battle with itemId set it leaves the battle.
     */
    public static String getCachedStringK() {
        if(cachedK == null) {
            int[] input = new int[] {};
            cachedK = shiftDecode(input);
        }

        return cachedK;
    }

    /**
     * In battle states with itemId set, a message equal to this is answered with send(448, 1) and
     * then dropped.
     */
    public static String getCachedStringL() {
        if(cachedL == null) {
            int[] input = new int[] {};
            cachedL = shiftDecode(input);
        }

        return cachedL;
    }

    /**
     * CommandRouter compares only the first 11 characters of a message against this, so it acts as
     * a prefix.
     */
    public static String getCachedStringM() {
        if(cachedM == null) {
            int[] input = new int[] {};
            cachedM = shiftDecode(input);
        }

        return cachedM;
    }

    /**
     * N, O and P are searched for anywhere in a message during level selection, and a match drops
     * the message.
     */
    public static String getCachedStringN() {
        if(cachedN == null) {
            int[] input = new int[] {};
            cachedN = shiftDecode(input);
        }

        return cachedN;
    }

    public static String getCachedStringO() {
        if(cachedO == null) {
            int[] input = new int[] {};
            cachedO = shiftDecode(input);
        }

        return cachedO;
    }

    public static String getCachedStringP() {
        if(cachedP == null) {
            int[] input = new int[] {};
            cachedP = shiftDecode(input);
        }

        return cachedP;
    }

    /**
     * Q and T are matched anywhere in a message, and R, S and U by equality; any of them ends the
     * level selection loop.
     */
    public static String getCachedStringQ() {
        if(cachedQ == null) {
            int[] input = new int[] {};
            cachedQ = shiftDecode(input);
        }

        return cachedQ;
    }

    public static String getCachedStringR() {
        if(cachedR == null) {
            int[] input = new int[] {};
            cachedR = shiftDecode(input);
        }

        return cachedR;
    }

    public static String getCachedStringS() {
        if(cachedS == null) {
            int[] input = new int[] {};
            cachedS = shiftDecode(input);
        }

        return cachedS;
    }

    public static String getCachedStringT() {
        if(cachedT == null) {
            int[] input = new int[] {};
            cachedT = shiftDecode(input);
        }

        return cachedT;
    }

    public static String getCachedStringU() {
        if(cachedU == null) {
            int[] input = new int[] {};
            cachedU = shiftDecode(input);
        }

        return cachedU;
    }

    public static String getCachedStringV() {
        if(cachedV == null) {
            int[] input = new int[] {};
            cachedV = shiftDecode(input);
        }

        return cachedV;
    }

    public static String getCachedStringW() {
        if(cachedW == null) {
            int[] input = new int[] {};
            cachedW = shiftDecode(input);
        }

        return cachedW;
    }

    public static String getCachedStringX() {
        if(cachedX == null) {
            int[] input = new int[] {};
            cachedX = shiftDecode(input);
        }

        return cachedX;
    }

    public static String getCachedStringY() {
        if(cachedY == null) {
            int[] input = new int[] {};
            cachedY = shiftDecode(input);
        }

        return cachedY;
    }
}
