package com.welmero.financialplanning.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class Base64 {
    static final char[] alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();
    
    /**
     * Maps one base64 character to its 6-bit value: 'A'-'Z' give 0-25, 'a'-'z' give 26-51, '0'-'9'
     * give 52-61. Padding '=' counts as 0, and any other character throws.
     */
    static int decodeChar(char ch){
        if (ch >= 'A' && ch <= 'Z')
            return ch - 'A';
        else if (ch >= 'a' && ch <= 'z')
            return ch - 'a' + 26;
        else if (ch >= '0' && ch <= '9')
            return ch - '0' + 26 + 26;
        else{
            if (ch == '+')
                return 62;
            else if (ch == '/')
                return 63;
            else if (ch == '=')
                return 0;
            else
                throw new RuntimeException("unexpected code: " + ch);
        }
    }
    
    /**
    * Decodes the given input to byte array.
    * The input string may contain whitespace.
    * @param s The string to be decoded.
    * @return  byte data as a byte array
    */
    public static byte[] decode(String s){
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try{
            decode(s, bos);
        }catch (IOException e){
            // ByteArrayOutputStream does not throw IOException on write, so this catch only
            // satisfies the checked signature of decode(String, OutputStream).
            throw new RuntimeException();
        }
        byte[] decodedBytes = bos.toByteArray();
        return decodedBytes;
    }
    
    /**
    * Encodes the byte array into base64 string
    * @param in    byte array to be encoded
    * @return    encoded string 
    */
    public static String encode(byte []in) {
        return encode(in, 0, in.length, null).toString();
    }
    
    /**
     * Appends the encoding of in[start, start+len) to out, creating a buffer when out is null.
     * Each full 3-byte group becomes 4 characters, and a CRLF follows every 15 groups, which is 60
     * characters.
     */
    public static StringBuffer encode(final byte []in, int start, int len, StringBuffer out) {
        if( out == null) {
            out = new StringBuffer(in.length * 3 / 2);
        }
        
        int ip = start;
        // Last index at which a full 3-byte group still fits.
        int iEnd = start + len - 3;
        int i, n = 0;
        while (ip <= iEnd) {
            i = ((in[ip] & 0xff) << 16) |
                ((in[ip + 1] & 0xff) << 8)  |
                (in[ip + 2] & 0xff);
            out.append(alphabet[(i >> 18) & 0x3f]);
            out.append(alphabet[(i >> 12) & 0x3f]);
            out.append(alphabet[(i >> 6) & 0x3f]);
            out.append(alphabet[i & 0x3f]);
            ip += 3;
            // line break after every 15 groups
            if (n++ >= 14) {
                n = 0;
                out.append("\r\n");
            }
        }
        // Two leftover bytes give three characters and one '='. One leftover byte gives two
        // characters and "==". For example, {0x4D} encodes as "TQ==".
        if (ip == start + len - 2) {
            i = ((in[ip++] & 0xff) << 16) | ((in[ip++] & 0xff) << 8);
            out.append(alphabet[(i >> 18) & 0x3f]);
            out.append(alphabet[(i >> 12) & 0x3f]);
            out.append(alphabet[(i >> 6) & 0x3f]);
            out.append("=");
        } else if (ip == start + len - 1) {
            i = ((in[ip++] & 0xff) << 16);
            out.append(alphabet[(i >> 18) & 0x3f]);
            out.append(alphabet[(i >> 12) & 0x3f]);
            out.append("==");
        }
        return out;
    }
    
    /**
    * Decodes the given base64 input to output stream.
    * The input string may contain whitespace.
    * @param s The string to be decoded
    * @param os The output stream
    */ 
    public static void decode(String s, OutputStream os) throws IOException {
        int i=0;
        int len = s.length();
        while(true){
            while(i<len && s.charAt(i)<=' ') i++;
            if(i == len) break;
            int tri = (decodeChar(s.charAt(i)) << 18)
                    + (decodeChar(s.charAt(i+1)) << 12)
                    + (decodeChar(s.charAt(i+2)) << 6)
                    + (decodeChar(s.charAt(i+3)));
            os.write((tri >> 16) & 255);
            // A '=' in the third position ends decoding after one byte, and a '=' in the fourth
            // ends it after two. Nothing after the padding is read.
            if(s.charAt(i+2) != '=') {
                os.write((tri >> 8) & 255);
            } else{
                break;
            }
            if(s.charAt(i+3) != '=')
                os.write(tri & 255);
            else
                break;
            i+=4;
        }
    }
}
