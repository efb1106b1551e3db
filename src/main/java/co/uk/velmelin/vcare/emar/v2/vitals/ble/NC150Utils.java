/*
 * Parses and builds hex strings for the thermometer protocol. An instance wraps one hex string and
 * hands out consecutive fields as integers, consuming each from the front. Calls must therefore
 * follow the message's field order. The static helpers compute a one-byte additive checksum and
 * convert between hex text and byte arrays.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.ble;

import timber.log.Timber;

public class NC150Utils {

    public StringBuilder stringBuilder;

    public NC150Utils(String rawString){
        this.stringBuilder = new StringBuilder(rawString);
    }

    /**
     * Reads nrOfChars hex digits from the front and then deletes them; e.g. "0E10..." with 4
     * returns 3600 and leaves the rest. Throws if too few characters remain or they are not hex.
     */
    public int parseNextChars(int nrOfChars){
        int intValue = Integer.parseInt(stringBuilder.substring(0, nrOfChars), 16);
        stringBuilder.delete(0, nrOfChars);
        return intValue;
    }

    public String toString(){
        return stringBuilder.toString();
    }


    /**
     * Adds the header's value to every two-character byte of the joined fields and keeps only the
     * low byte. E.g. header "A5" plus "01" and "02" sums to 168, giving "A8". The j <= length
     * bound skips an odd trailing character. Any parse failure is logged and "00" returned.
     */
    public static String calcChecksum(String packageHead, String timestamp, String commandID, String commandLen, String payload){
        try {
            int iCksum = Integer.parseInt(packageHead, 16);
            String strHexCksum = "";
            String subStr = timestamp + commandID + commandLen + payload;
            String subs = "";

            for (int i = 0, j = 2; j <= subStr.length(); i += 2, j += 2) {
                subs = subStr.substring(i, j);
                iCksum += Integer.parseInt(subs, 16);
            }
            //Extract the LOBYTE
            iCksum &= 0xff;
            //Convert to hexadecimal
            strHexCksum = String.format("%02x", iCksum).toUpperCase();

            return strHexCksum;
        } catch (Exception e) {
            Timber.e(e);
            e.printStackTrace();
        }

        return "00";
    }

    /**
     * Reads character pairs, dropping an odd final character. Values above 127 are shifted into
     * signed byte range; e.g. "FF" gives 255, then -1.
     */
    public static byte[] convertHexToByteArray(String Data)
    {
        char[] hexArray = Data.toCharArray();
        byte[] data = new byte[hexArray.length / 2];

        for (int i = 0; i < data.length; i++) {
            int first = Character.digit(hexArray[i*2], 16);
            int second = Character.digit(hexArray[i*2+1], 16);
            int value = (first << 4) | second;

            if(value > 127){
                value = value - 256;
            }

            data[i] = (byte)value;
        }

        return  data;
    }

    /**
     * Returns null, not an empty string, for null or empty input. Each byte is masked to 0–255 and
     * padded to two digits; e.g. {0x0A, -1} gives "0AFF".
     */
    public static String convertBytesToHexString(byte[] src) {
        StringBuilder stringBuilder = new StringBuilder();
        if (src == null || src.length <= 0) {
            return null;
        }
        for (int i = 0; i < src.length; i++) {
            String strHex = Integer.toHexString(src[i] & 0xFF);
            if (strHex.length() < 2) {
                stringBuilder.append(0);
            }
            stringBuilder.append(strHex);
        }
        return stringBuilder.toString().toUpperCase();
    }

}
