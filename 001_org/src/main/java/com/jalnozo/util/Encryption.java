/*
 * Turns a string into a fixed-length text hash. The input is wrapped in one pair of constant
 * padding strings, digested with the "SHA" MessageDigest and base64-encoded. That text is then
 * wrapped in a second pair, digested and encoded again. main prints the result for each argument.
 */
package com.jalnozo.util;

import java.security.MessageDigest;

/**
 * This code implements cryptographic algorithm on behalf of its callers.
 * The encryption implemented here is one-way hashing followed by base64 encoding.
 * The call to this class does not need to know about the particular type of 
 * encryption the class implements.
 */
public class Encryption {
	static public String crypt(String s) throws Exception {
		String preNoise = "j45lk45983kkd8jksfj7ejjnwqpoeklafboiweibfibrib39049y29b8brv8";
		String postNoise = "svi95ivhbvf8nv*ln00NRBNb0nb0Nbn0t0nNILDUKCDSUGILSCWNO;CWcibvfwibfvl";
		String preNoise2 = "rnkjf890lmk4r908324njk jkfs980fjoisijksl4mkr2907u8n9cbf8up";
		String postNoise2 = ":dsfklkjskskjdjiu4jkl489okfj98synkau  8rthoigsiyksfy9t834jnksdtw";
		String cypherText1 = Encryption.crypt_(preNoise+s + postNoise);
		String finalCypherText = Encryption.crypt_(preNoise2+cypherText1 + postNoise2);
		return finalCypherText;
	}
	/**
	 * Logs any failure to standard output, then rethrows it to the caller of crypt.
	 */
	private static String crypt_(String s) throws Exception {
		try {
			MessageDigest md = MessageDigest.getInstance("SHA");
            md.update(s.getBytes());
            byte[] digest = md.digest();
            return new String(base64Encode(digest));
		} catch (Exception e) {
			System.out.println("crypt: ERROR " + e);
			throw e;
		}
	}
	/**
	 * Output length is ((n+2)/3)*4, so a 20-byte digest gives 28 chars. Each 3-byte group is
	 * packed into a 24-bit value, and its four 6-bit pieces are written from last to first.
	 */
	static public char[] base64Encode(byte[] data) {
		char out[] = new char[((data.length + 2) / 3) * 4];
		for (int i = 0, index = 0; i < data.length; i += 3, index += 4) {
			boolean quad = false;
			boolean trip = false;
			int val = (0xFF & (int) data[i]);
			val <<= 8;
			if ((i + 1) < data.length) {
				val |= (0xFF & (int) data[i + 1]);
				trip = true;
			}
			val <<= 8;
			if ((i + 2) < data.length) {
				val |= (0xFF & (int) data[i + 2]);
				quad = true;
			}
			// A missing second or third byte selects index 64, the '=' pad character.
			out[index + 3] = codesTable[(quad ? (val & 0x3F) : 64)];
			val >>= 6;
			out[index + 2] = codesTable[(trip ? (val & 0x3F) : 64)];
			val >>= 6;
			out[index + 1] = codesTable[val & 0x3F];
			val >>= 6;
			out[index + 0] = codesTable[val & 0x3F];
		}
		return out;
	}
	static char[] codesTable = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/=".toCharArray();
	static public void main(String[] args) {
		try {
			for (int i = 0; i < args.length; i++)
				System.out.println(Encryption.crypt(args[i]));
		} catch (Exception e) {
			System.out.println(e);
		}
	}
}
