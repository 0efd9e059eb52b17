package app.collage.editor;

public class XorDecoder {
    // XORs characters from the end of the string, alternating keys 0x33 and 0x39
    public static String decode(Object obj) {
        String s = (String) obj;
        int length = s.length();
        char[] b = new char[length];
        int i = length - 1;
        while (i >= 0) {
            char c = s.charAt(i);
            int i2 = i - 1;
            b[i] = (char) (c ^ 0x33);
            if (i2 < 0) {
                break;
            }
            i = i2 - 1;
            b[i2] = (char) (s.charAt(i2) ^ 0x39);
        }
        return new String(b);
    }
}
