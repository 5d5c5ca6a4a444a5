/*
 * Client-side calls for an offline KYC service: each public method fills in an XML request object,
 * serializes it with XMLUtilities, posts it to applicationUrl through HttpConnector, and parses
 * the reply into the matching response type. The ZipCC methods loop: when the service hands back
 * an HTTPRequest, it is run through ClientConnector and the resulting HTTPResponse is relayed in
 * the next request along with the service's next step, until the reply reports an error, reaches a
 * terminal step, or carries the expected content. Every literal string comes from decodeString,
 * which lazily fills a per-slot cache from a table built once in the static initializer. Failures
 * in the request/response methods become response objects with the error flag set instead of
 * propagating, while the QR-code parser throws ECSException.
 */
package com.torletec.offlinekyc.zip.xsd;

import app.text.AppUiHelper;

import com.torletec.offlinekyc.httputils.ClientConnector;
import com.torletec.offlinekyc.httputils.HttpConnector;
import com.torletec.offlinekyc.utilities.Base64;
import com.torletec.offlinekyc.utilities.LogUtils;
import com.torletec.offlinekyc.xsd.ECSException;
import com.torletec.offlinekyc.xsd.FaceAuthRequest;
import com.torletec.offlinekyc.xsd.FaceAuthResponse;
import com.torletec.offlinekyc.xsd.HTTPRequest;
import com.torletec.offlinekyc.xsd.HTTPResponse;
import com.torletec.offlinekyc.xsd.OtpAuthGenerateRequest;
import com.torletec.offlinekyc.xsd.OtpAuthGenerateResponse;
import com.torletec.offlinekyc.xsd.OtpAuthValidateRequest;
import com.torletec.offlinekyc.xsd.OtpAuthValidateResponse;
import com.torletec.offlinekyc.xsd.XMLUtilities;

import java.util.HashMap;

/**
 * Stateless holder of static service calls; the only shared state is the two string tables, which
 * are fixed at class load or filled on first use.
 */
public class Messages {
/**
 * Masked string table built once by the static block; decodeString reads an entry from it the
 * first time a slot is requested.
 */
private static final String[] exceptionMess;
/**
 * Lazily filled cache of unmasked strings, one slot per entry of exceptionMess; a null slot means
 * that entry has not been requested yet.
 */
private static final String[] stringCache;

static {
// Holds 49 entries, and count is the next free index, so the segments read below must yield at
// most 49 strings in total.
String[] decoded = new String[49];
String data = "";
// State for the first segment: limit is where reading stops, offset starts one before the first
// character, and length is the size of the first entry.
int limit = 511;
int offset = -1;
char length = 3;
int count = 0;
boolean firstPart = true;

// Each pass takes one entry of length characters that starts just after offset, unmasks it and
// stores it; the character that follows an entry gives the length of the next one.
while (true) {
int start = offset + 1;
// The char length is widened to an int here, so any character can serve as a length prefix.
char[] chars = data.substring(start, start + length).toCharArray();
int pos = 0;
// every character is XORed with a repeating seven-value key
do {
// The key position restarts at zero for every entry, so each entry is masked independently of the
// others.
int k = pos % 7;
chars[pos] = (char) ((k == 0 ? 59 : k == 1 ? 6 : k == 2 ? 17 : k == 3 ? 19 : k == 4 ? 72 : k == 5 ? 63 : 76) ^ chars[pos]);
pos++;
} while (pos < chars.length);

// Entries are stored in reading order, so the position of an entry in the data is its slot number
// in exceptionMess.
decoded[count++] = AppUiHelper.internCharString(chars);
offset = start + length;
// While offset is still inside the current segment, the character at offset is the next entry's
// length and reading continues right after it.
if (offset < limit) {
length = data.charAt(offset);
continue;
}
// After the first segment runs out, the loop moves to a second segment with its own limit and
// starting length; firstPart stops that switch from happening twice.
if (firstPart) {
data = "";
limit = 11;
offset = -1;
length = 5;
firstPart = false;
continue;
}
break;
}
// The cache gets the same size as the table, so every slot that decodeString can compute has a
// matching cache cell.
exceptionMess = decoded;
stringCache = new String[49];
}

/**
 * Returns the unmasked string for an index; key unlocks the entry at that slot, and the result is
 * cached, so later calls ignore key entirely.
 */
private static String decodeString(int index, int key) {
// The slot is the index XORed with 0x5662, kept to 16 bits; for example index 22115 (0x5663) gives
// slot 1. An index whose slot falls outside 0 to 48 makes the array access throw.
int slot = (index ^ 0x5662) & 0xffff;
// Each slot is unmasked at most once per successful first call; every later call returns the
// cached instance.
if (stringCache[slot] == null) {
char chars[] = exceptionMess[slot].toCharArray();
int pos = 0;
int seed;


// The low byte of the first character chooses a seed from a fixed lookup table; a low byte of 255
// falls through to the default.
switch (chars[0] & 255) {
		 
case 0:seed = 194;break;
case 1:seed = 155;break;
case 2:seed = 135;break;
case 3:seed = 188;break;
case 4:seed = 71;break;
case 5:seed = 57;break;
case 6:seed = 141;break;
case 7:seed = 163;break;
case 8:seed = 121;break;
case 9:seed = 51;break;
case 10:seed = 115;break;
case 11:seed = 230;break;
case 12:seed = 0;break;
case 13:seed = 146;break;
case 14:seed = 236;break;
case 15:seed = 138;break;
case 16:seed = 25;break;
case 17:seed = 232;break;
case 18:seed = 149;break;
case 19:seed = 133;break;
case 20:seed = 83;break;
case 21:seed = 21;break;
case 22:seed = 185;break;
case 23:seed = 250;break;
case 24:seed = 148;break;
case 25:seed = 253;break;
case 26:seed = 94;break;
case 27:seed = 39;break;
case 28:seed = 134;break;
case 29:seed = 68;break;
case 30:seed = 220;break;
case 31:seed = 5;break;
case 32:seed = 107;break;
case 33:seed = 234;break;
case 34:seed = 88;break;
case 35:seed = 168;break;
case 36:seed = 223;break;
case 37:seed = 50;break;
case 38:seed = 59;break;
case 39:seed = 125;break;
case 40:seed = 29;break;
case 41:seed = 209;break;
case 42:seed = 183;break;
case 43:seed = 140;break;
case 44:seed = 162;break;
case 45:seed = 186;break;
case 46:seed = 42;break;
case 47:seed = 206;break;
case 48:seed = 120;break;
case 49:seed = 62;break;
case 50:seed = 2;break;
case 51:seed = 154;break;
case 52:seed = 100;break;
case 53:seed = 31;break;
case 54:seed = 15;break;
case 55:seed = 26;break;
case 56:seed = 160;break;
case 57:seed = 243;break;
case 58:seed = 124;break;
case 59:seed = 69;break;
case 60:seed = 193;break;
case 61:seed = 79;break;
case 62:seed = 143;break;
case 63:seed = 87;break;
case 64:seed = 170;break;
case 65:seed = 165;break;
case 66:seed = 254;break;
case 67:seed = 56;break;
case 68:seed = 147;break;
case 69:seed = 43;break;
case 70:seed = 108;break;
case 71:seed = 248;break;
case 72:seed = 45;break;
case 73:seed = 156;break;
case 74:seed = 61;break;
case 75:seed = 111;break;
case 76:seed = 169;break;
case 77:seed = 22;break;
case 78:seed = 197;break;
case 79:seed = 11;break;
case 80:seed = 98;break;
case 81:seed = 16;break;
case 82:seed = 171;break;
case 83:seed = 241;break;
case 84:seed = 66;break;
case 85:seed = 251;break;
case 86:seed = 37;break;
case 87:seed = 202;break;
case 88:seed = 97;break;
case 89:seed = 110;break;
case 90:seed = 218;break;
case 91:seed = 161;break;
case 92:seed = 102;break;
case 93:seed = 27;break;
case 94:seed = 136;break;
case 95:seed = 12;break;
case 96:seed = 80;break;
case 97:seed = 129;break;
case 98:seed = 159;break;
case 99:seed = 53;break;
case 100:seed = 198;break;
case 101:seed = 33;break;
case 102:seed = 205;break;
case 103:seed = 114;break;
case 104:seed = 113;break;
case 105:seed = 10;break;
case 106:seed = 38;break;
case 107:seed = 204;break;
case 108:seed = 30;break;
case 109:seed = 132;break;
case 110:seed = 54;break;
case 111:seed = 214;break;
case 112:seed = 238;break;
case 113:seed = 175;break;
case 114:seed = 196;break;
case 115:seed = 153;break;
case 116:seed = 116;break;
case 117:seed = 32;break;
case 118:seed = 189;break;
case 119:seed = 104;break;
case 120:seed = 210;break;
case 121:seed = 75;break;
case 122:seed = 233;break;
case 123:seed = 28;break;
case 124:seed = 34;break;
case 125:seed = 76;break;
case 126:seed = 166;break;
case 127:seed = 13;break;
case 128:seed = 40;break;
case 129:seed = 84;break;
case 130:seed = 237;break;
case 131:seed = 52;break;
case 132:seed = 215;break;
case 133:seed = 200;break;
case 134:seed = 199;break;
case 135:seed = 77;break;
case 136:seed = 176;break;
case 137:seed = 74;break;
case 138:seed = 139;break;
case 139:seed = 203;break;
case 140:seed = 86;break;
case 141:seed = 192;break;
case 142:seed = 101;break;
case 143:seed = 255;break;
case 144:seed = 137;break;
case 145:seed = 44;break;
case 146:seed = 240;break;
case 147:seed = 64;break;
case 148:seed = 145;break;
case 149:seed = 36;break;
case 150:seed = 178;break;
case 151:seed = 35;break;
case 152:seed = 90;break;
case 153:seed = 190;break;
case 154:seed = 41;break;
case 155:seed = 252;break;
case 156:seed = 167;break;
case 157:seed = 181;break;
case 158:seed = 55;break;
case 159:seed = 249;break;
case 160:seed = 225;break;
case 161:seed = 72;break;
case 162:seed = 246;break;
case 163:seed = 131;break;
case 164:seed = 3;break;
case 165:seed = 117;break;
case 166:seed = 207;break;
case 167:seed = 222;break;
case 168:seed = 158;break;
case 169:seed = 208;break;
case 170:seed = 191;break;
case 171:seed = 6;break;
case 172:seed = 226;break;
case 173:seed = 9;break;
case 174:seed = 195;break;
case 175:seed = 187;break;
case 176:seed = 219;break;
case 177:seed = 229;break;
case 178:seed = 227;break;
case 179:seed = 1;break;
case 180:seed = 127;break;
case 181:seed = 4;break;
case 182:seed = 112;break;
case 183:seed = 128;break;
case 184:seed = 60;break;
case 185:seed = 58;break;
case 186:seed = 123;break;
case 187:seed = 247;break;
case 188:seed = 105;break;
case 189:seed = 122;break;
case 190:seed = 231;break;
case 191:seed = 216;break;
case 192:seed = 81;break;
case 193:seed = 211;break;
case 194:seed = 92;break;
case 195:seed = 93;break;
case 196:seed = 20;break;
case 197:seed = 180;break;
case 198:seed = 18;break;
case 199:seed = 164;break;
case 200:seed = 119;break;
case 201:seed = 70;break;
case 202:seed = 78;break;
case 203:seed = 46;break;
case 204:seed = 19;break;
case 205:seed = 217;break;
case 206:seed = 201;break;
case 207:seed = 89;break;
case 208:seed = 150;break;
case 209:seed = 118;break;
case 210:seed = 239;break;
case 211:seed = 221;break;
case 212:seed = 99;break;
case 213:seed = 182;break;
case 214:seed = 67;break;
case 215:seed = 63;break;
case 216:seed = 142;break;
case 217:seed = 14;break;
case 218:seed = 91;break;
case 219:seed = 173;break;
case 220:seed = 85;break;
case 221:seed = 242;break;
case 222:seed = 73;break;
case 223:seed = 109;break;
case 224:seed = 213;break;
case 225:seed = 17;break;
case 226:seed = 24;break;
case 227:seed = 48;break;
case 228:seed = 177;break;
case 229:seed = 49;break;
case 230:seed = 174;break;
case 231:seed = 106;break;
case 232:seed = 151;break;
case 233:seed = 152;break;
case 234:seed = 172;break;
case 235:seed = 179;break;
case 236:seed = 8;break;
case 237:seed = 130;break;
case 238:seed = 95;break;
case 239:seed = 228;break;
case 240:seed = 245;break;
case 241:seed = 184;break;
case 242:seed = 157;break;
case 243:seed = 224;break;
case 244:seed = 82;break;
case 245:seed = 23;break;
case 246:seed = 7;break;
case 247:seed = 212;break;
case 248:seed = 47;break;
case 249:seed = 96;break;
case 250:seed = 244;break;
case 251:seed = 235;break;
case 252:seed = 144;break;
case 253:seed = 103;break;
case 254:seed = 126;break;
default:
		seed = 65;
		break;
		 
}

// The low byte of key minus the seed, wrapped into 0 to 255; for a low byte of 16 and a seed of 32
// the difference is -16, which becomes 240.
int key1 = (key & 255) - seed;
		
		if (key1 < 0) {
			key1 += 256;
		}
		// The second byte of key (bits 8 to 15) minus the same seed, wrapped the same way; the
		// upper 16 bits of key play no part.
		int key2 = ((key & 65535) >>> 8) - seed;
		
		if (key2 < 0) {
			key2 += 256;
		}

        // pos is still 0, so the character that chose the seed is transformed too. Even positions
        // use key1 and odd positions use key2, giving two independent running keys.
        for (; pos < chars.length; pos++) {
            if (pos % 2 == 0) {
				chars[pos] ^= key1;
                // An 8-bit rotate right by three; for example key1 = 9 gives (9 >>> 3) | (9 << 5)
                // = 1 | 288 = 289, and 289 % 256 = 33, which is 00001001 rotated to 00100001.
                key1 = (key1 >>> 3 | key1 << 5) % 256;
                // The newly produced character is folded back into the key, so each output
                // character depends on all earlier characters in the same even or odd stream.
                key1 ^= chars[pos];
				// A character can be wider than 8 bits, so the XOR above can raise high bits; the
				// mask brings the key back to 0 to 255 for the next rotation.
				key1 &= 0xFF;
            } else {
				chars[pos] ^= key2;
                // The same three-bit rotation as for key1, written with the operands swapped.
                key2 = (key2 << 5 | key2 >>> 3) % 256;
				key2 ^= chars[pos];
				key2 &= 0xFF;
            }
        }
        // Stores the result for this slot; with no locking, two threads that miss the cache at
        // once both compute the same string, and the last one stored wins.
        stringCache[slot] = AppUiHelper.internCharString(chars);
}
        return stringCache[slot];
    }

	/**
	 * Sends one extract request carrying the zip file as Base64, its password and the PDF flag,
	 * and returns the parsed reply. Any failure is returned as a response with the error flag set.
	 */
	public static ZipKycExtractResponse extractKycData(String applicationUrl, String token, String requestId, String serviceUrl, byte[] zipFile, String zipPassword, boolean genPdf) {
		try {
			ZipKycExtractRequest request = new ZipKycExtractRequest();
			request.setToken(token);
			request.setRequestId(requestId);
			request.setS2sUrl(serviceUrl);
			// Base64.encode is called on zipFile before any other check, so if it throws, the
			// generic catch below turns that into an error response.
			request.setZipData(Base64.encode(zipFile));
			request.setZipPassword(zipPassword);
			request.setCustomPdfFlag(genPdf);
			String requestXml = null;
			try
			{
			// Serialization failures are replaced by an ECSException built from a fixed pair of
			// strings, so the outer handler reports a fixed code instead of the underlying
			// exception's detail.
			requestXml = XMLUtilities.getXML(request);
			}
			catch(Exception fe)
			{
				throw new ECSException(decodeString(22127, -24555),decodeString(22087, 16747));
			}
			// A blocking POST of the XML body; its exceptions are not caught here and go to the
			// outer handlers according to their type.
			String responseXml = HttpConnector.getInstance().postData(applicationUrl, requestXml);
			try
			{
				return (ZipKycExtractResponse) XMLUtilities.parseXML(ZipKycExtractResponse.class, responseXml);
			}
			catch(Exception ex)
			{
				// The raw reply text is logged with the parse exception before it is replaced by a
				// fixed ECSException, so the log is the only place the unparsable body appears.
				LogUtils.LogException(decodeString(22126, -23650) + responseXml, ex);
				throw new ECSException(decodeString(22128, 20081),decodeString(22095, -28140));
			}
		} catch (ECSException ee) {
			ZipKycExtractResponse response = new ZipKycExtractResponse();
			response.setErr(true);
			response.setErrCode(ee.getErrorCode());
			response.setErrMsg(ee.getErrorMessage());		
			return response;
		} catch (Exception ie) {
			ZipKycExtractResponse response = new ZipKycExtractResponse();
			response.setErr(true);
			response.setErrCode(decodeString(22124, 26465));
			response.setErrMsg(ie.getMessage());
			return response;
		}
	}
	
	/**
	 * Asks the service to generate an OTP for mobileNumber using otpTemplate and maxAttempts, and
	 * returns the parsed reply; this is a single round trip with the same error handling as
	 * extractKycData.
	 */
	public static OtpAuthGenerateResponse generateOtpAuth(String applicationUrl, String token, String requestId, String serviceUrl, String mobileNumber, String otpTemplate, int maxAttempts) {
		try {
			OtpAuthGenerateRequest request = new OtpAuthGenerateRequest();
			request.setToken(token);
			request.setRequestId(requestId);
			request.setS2sUrl(serviceUrl);
			request.setMobileNumber(mobileNumber);
			request.setTextTemplate(otpTemplate);
			request.setMaxAttempts(maxAttempts);
			String requestXml = null;
			try {
			requestXml = XMLUtilities.getXML(request);
			}
			catch(Exception fe)
			{
				throw new ECSException(decodeString(22127, -24555),decodeString(22087, 16747));
			}
			String responseXml = HttpConnector.getInstance().postData(applicationUrl, requestXml);
			try
			{
				return (OtpAuthGenerateResponse) XMLUtilities.parseXML(OtpAuthGenerateResponse.class, responseXml);
			}
			catch(Exception ex)
			{
				LogUtils.LogException(decodeString(22126, -23650) + responseXml, ex);
				throw new ECSException(decodeString(22128, 20081),decodeString(22095, -28140));
			}
		} catch (ECSException ee) {
			OtpAuthGenerateResponse response = new OtpAuthGenerateResponse();
			response.setErr(true);
			response.setErrCode(ee.getErrorCode());
			response.setErrMsg(ee.getErrorMessage());		
			return response;
		} catch (Exception ie) {
			OtpAuthGenerateResponse response = new OtpAuthGenerateResponse();
			response.setErr(true);
			response.setErrCode(decodeString(22124, 26465));
			response.setErrMsg(ie.getMessage());
			return response;
		}
	}

	/**
	 * Runs the multi-round OTP exchange. Each round posts a fresh request to the service; if the
	 * reply asks for an HTTP call, that call is made locally and its response goes back in the
	 * next round, with the mobile number and consent available as template parameters. Returns the
	 * last parsed reply.
	 */
	public static ZipCCOtpResponse generateZipOtp(String applicationUrl, String token, String requestId, String serviceUrl, String mobileNumber, String consent) {
		try {
			ZipCCOtpResponse zipOtpResponse = null;
			HTTPResponse httpResponse = null;
			while (true) {
				// A new request is built every round; only token, requestId and s2sUrl carry over,
				// and the relayed response and step are added below only when a previous round
				// produced an HTTP response.
				ZipCCOtpRequest zipOtpRequest = new ZipCCOtpRequest();
				zipOtpRequest.setToken(token);
				zipOtpRequest.setRequestId(requestId);
				zipOtpRequest.setS2sUrl(serviceUrl);
				
				// The step is taken from the previous reply's nextStep, and httpResponse is
				// cleared so the same relayed response is not sent a second time if a later round
				// makes no HTTP call.
				if (httpResponse != null) {
					zipOtpRequest.setHttpResponse(httpResponse);
					if (zipOtpResponse != null) {
						zipOtpRequest.setStep(zipOtpResponse.getNextStep());
					}
					httpResponse = null;
				}	
				
				String requestXml = null;
				try {
				requestXml = XMLUtilities.getXML(zipOtpRequest);
				}
				catch(Exception fe)
				{
					// This method uses its own fixed string pairs for serialization and parse
					// failures, unlike the other ZipCC methods, which share one set.
					throw new ECSException(decodeString(22140, -16575),decodeString(22082, 5192));
				}
				String responseXml = HttpConnector.getInstance().postData(applicationUrl, requestXml);
				try {
					zipOtpResponse = (ZipCCOtpResponse) XMLUtilities.parseXML(ZipCCOtpResponse.class, responseXml);
				}
				catch(Exception ex)	{
					LogUtils.LogException(decodeString(22120, -7856) + responseXml, ex);
					throw new ECSException(decodeString(22137, -16598), decodeString(22116, 18328));
				}
				// A reply that reports an error ends the loop and is returned as it is, still
				// carrying the service's own error fields.
				if (zipOtpResponse.isErr()) {
					break;
				}
				// When getStep matches the terminal value the exchange is finished; a null step
				// here throws, and the generic handler turns that into an error response.
				if (zipOtpResponse.getStep().equals(decodeString(22085, 13234))) {
					break;
				}
				if (zipOtpResponse.httpRequest != null) {
					HTTPRequest httpRequest = zipOtpResponse.getHttpRequest();
					// Maps fixed parameter names to the caller's values; ClientConnector.post
					// receives these together with the request's template, while the GET branch
					// does not use them.
					HashMap<String, String> dynamicParams =  new HashMap<String, String>();
					dynamicParams.put(decodeString(22081, 18746), mobileNumber);
					dynamicParams.put(decodeString(22143, 17073), consent);
					// The method string is compared exactly, with case taken into account; any
					// method other than the matched one is sent as a POST.
					if (httpRequest.getMethod().equals(decodeString(22114, 13489))) {
						httpResponse = ClientConnector.get(httpRequest.getUrl(), httpRequest.getReferrerUrl(), httpRequest.getTimeout(), httpRequest.isIgnoreContentType(), httpRequest.getCookies(), httpRequest.getHeader());
					} else {
						httpResponse = ClientConnector.post(httpRequest.getUrl(), httpRequest.getReferrerUrl(), httpRequest.getTimeout(), httpRequest.getCookies(), httpRequest.getHeader(), httpRequest.getPostParams(), httpRequest.getDynamicPostParamsTemplate(), dynamicParams, httpRequest.isIgnoreContentType());
					}
				}
			}
			return zipOtpResponse;
		} catch (ECSException ee) {
			ZipCCOtpResponse response = new ZipCCOtpResponse();
			response.setErr(true);
			response.setErrCode(ee.getErrorCode());
			response.setErrMsg(ee.getErrorMessage());		
			return response;
		} catch (Exception ie) {
			ZipCCOtpResponse response = new ZipCCOtpResponse();
			response.setErr(true);
			response.setErrCode(decodeString(22132, -12379));
			response.setErrMsg(ie.getMessage());
			return response;
		}
	}

	/**
	 * Runs the captcha exchange with the same round structure as generateZipOtp but with no
	 * dynamic parameters. It stops on an error, on the terminal step, or once an HTTP response
	 * with the expected content type and Base64-decodable data arrives.
	 */
	public static ZipCCCaptchaResponse getZipCaptcha(String applicationUrl, String token, String requestId, String serviceUrl) {
		try {
			ZipCCCaptchaResponse zipCaptchaResponse = null;
			HTTPResponse httpResponse = null;
			while (true) {
				ZipCCCaptchaRequest zipCaptchaRequest = new ZipCCCaptchaRequest();
				zipCaptchaRequest.setToken(token);
				zipCaptchaRequest.setRequestId(requestId);
				zipCaptchaRequest.setS2sUrl(serviceUrl);

				if (httpResponse != null) {
					zipCaptchaRequest.setHttpResponse(httpResponse);
					if (zipCaptchaResponse != null) {
						zipCaptchaRequest.setStep(zipCaptchaResponse.getNextStep());
					}
					httpResponse = null;
				}	
				
				String requestXml = null;
				try {
				requestXml = XMLUtilities.getXML(zipCaptchaRequest);
				}
				catch(Exception fe)
				{
					throw new ECSException(decodeString(22127, -24555),decodeString(22087, 16747));
				}
				String responseXml = HttpConnector.getInstance().postData(applicationUrl, requestXml);
				try {
					zipCaptchaResponse = (ZipCCCaptchaResponse) XMLUtilities.parseXML(ZipCCCaptchaResponse.class, responseXml);
				}
				catch(Exception ex)
				{
					LogUtils.LogException(decodeString(22126, -23650) + responseXml, ex);
					throw new ECSException(decodeString(22128, 20081),decodeString(22095, -28140));
				}
				if (zipCaptchaResponse.isErr()) {
					break;
				}
				if (zipCaptchaResponse.getStep().equals(decodeString(22080, -15159))) {
					break;
				}
				if (zipCaptchaResponse.httpRequest != null) {
					HTTPRequest httpRequest = zipCaptchaResponse.getHttpRequest();
					// This method, and the initialize, initiate and validate loops after it,
					// compare against a different method constant than generateZipOtp does.
					if (httpRequest.getMethod().equals(decodeString(22090, 12065))) {
						httpResponse = ClientConnector.get(httpRequest.getUrl(), httpRequest.getReferrerUrl(), httpRequest.getTimeout(), httpRequest.isIgnoreContentType(), httpRequest.getCookies(), httpRequest.getHeader());
					} else {
						httpResponse = ClientConnector.post(httpRequest.getUrl(), httpRequest.getReferrerUrl(), httpRequest.getTimeout(), httpRequest.getCookies(), httpRequest.getHeader(), httpRequest.getPostParams(), httpRequest.getDynamicPostParamsTemplate(), null, httpRequest.isIgnoreContentType());
					}
				}
				// Runs on every round that reaches this point, including rounds where no HTTP call
				// was made, so httpResponse must be non-null here or the generic handler produces
				// an error response.
				if (httpResponse.getContentType().startsWith(decodeString(22134, 19942))) {
					// The data is decoded only as a check: the image is stored in its original
					// Base64 text form, and data that decodes to null keeps the loop going.
					if (Base64.decode(httpResponse.getData()) != null) {
						// The captcha lands on the last parsed service reply, and the loop ends
						// without telling the service about this final HTTP response.
						zipCaptchaResponse.setCaptchaImage(httpResponse.getData());
						break;
					}
				}
			}
			return zipCaptchaResponse;
		} catch (ECSException ee) {
			ZipCCCaptchaResponse response = new ZipCCCaptchaResponse();
			response.setErr(true);
			response.setErrCode(ee.getErrorCode());
			response.setErrMsg(ee.getErrorMessage());		
			return response;
		} catch (Exception ie) {
			ZipCCCaptchaResponse response = new ZipCCCaptchaResponse();
			response.setErr(true);
			response.setErrCode(decodeString(22124, 26465));
			response.setErrMsg(ie.getMessage());
			return response;
		}
	}

	/**
	 * Runs the initialization exchange. HTTP calls requested by the service are made with no
	 * dynamic parameters and relayed back, and the loop ends only on an error or the terminal
	 * step; the final reply is returned.
	 */
	public static ZipCCInitializeResponse initializeZip(String applicationUrl, String token, String requestId, String serviceUrl) {
		try {
			ZipCCInitializeResponse zipInitializeResponse = null;
			HTTPResponse httpResponse = null;
			while (true) {
				ZipCCInitializeRequest zipInitializeRequest = new ZipCCInitializeRequest();
				zipInitializeRequest.setToken(token);
				zipInitializeRequest.setRequestId(requestId);
				zipInitializeRequest.setS2sUrl(serviceUrl);

		// Declared before the relay block, unlike the other loops; it is still reset on every
		// round.
		String requestXml = null;		
			
				if (httpResponse != null) {
					zipInitializeRequest.setHttpResponse(httpResponse);
					if (zipInitializeResponse != null) {
						zipInitializeRequest.setStep(zipInitializeResponse.getNextStep());
					}
					httpResponse = null;
				}	
			
				try {
				requestXml = XMLUtilities.getXML(zipInitializeRequest);
				}
				catch(Exception fe)
				{
					throw new ECSException(decodeString(22127, -24555),decodeString(22087, 16747));
				}
				String responseXml = HttpConnector.getInstance().postData(applicationUrl, requestXml);
				try {
					zipInitializeResponse = (ZipCCInitializeResponse) XMLUtilities.parseXML(ZipCCInitializeResponse.class, responseXml);
				}		
				catch(Exception ex)
				{
					LogUtils.LogException(decodeString(22126, -23650) + responseXml, ex);
					throw new ECSException(decodeString(22128, 20081),decodeString(22095, -28140));
				}
				if (zipInitializeResponse.isErr()) {
					break;
				}
				if (zipInitializeResponse.getStep().equals(decodeString(22080, -15159))) {
					break;
				}
				if (zipInitializeResponse.httpRequest != null) {
					HTTPRequest httpRequest = zipInitializeResponse.getHttpRequest();
					if (httpRequest.getMethod().equals(decodeString(22090, 12065))) {
						httpResponse = ClientConnector.get(httpRequest.getUrl(), httpRequest.getReferrerUrl(), httpRequest.getTimeout(), httpRequest.isIgnoreContentType(), httpRequest.getCookies(), httpRequest.getHeader());
					} else {
						httpResponse = ClientConnector.post(httpRequest.getUrl(), httpRequest.getReferrerUrl(), httpRequest.getTimeout(), httpRequest.getCookies(), httpRequest.getHeader(), httpRequest.getPostParams(), httpRequest.getDynamicPostParamsTemplate(), null, httpRequest.isIgnoreContentType());
					}
				}
			}
			return zipInitializeResponse;
		} catch (ECSException ee) {
			ZipCCInitializeResponse response = new ZipCCInitializeResponse();
			response.setErr(true);
			response.setErrCode(ee.getErrorCode());
			response.setErrMsg(ee.getErrorMessage());		
			return response;
		} catch (Exception ie) {
			ZipCCInitializeResponse response = new ZipCCInitializeResponse();
			response.setErr(true);
			response.setErrCode(decodeString(22124, 26465));
			response.setErrMsg(ie.getMessage());
			return response;
		}
	}
	
	/**
	 * Runs the exchange that starts the time-based OTP step, supplying captchaValue and actionCode
	 * as dynamic POST parameters. It ends on an error or the terminal step and returns the final
	 * reply.
	 */
	public static ZipCCInitiateTOtpResponse initializeZipTOtp(String applicationUrl, String token, String requestId, String serviceUrl, String captchaValue, String actionCode) {
		try {
			ZipCCInitiateTOtpResponse zipInitiateTOtpResponse = null;
			HTTPResponse httpResponse = null;
			while (true) {
				ZipCCInitiateTOtpRequest zipInitiateTOtpRequest = new ZipCCInitiateTOtpRequest();
				zipInitiateTOtpRequest.setToken(token);
				zipInitiateTOtpRequest.setRequestId(requestId);
				zipInitiateTOtpRequest.setS2sUrl(serviceUrl);

				if (httpResponse != null) {
					zipInitiateTOtpRequest.setHttpResponse(httpResponse);
					if (zipInitiateTOtpResponse != null) {
						zipInitiateTOtpRequest.setStep(zipInitiateTOtpResponse.getNextStep());
					}
					httpResponse = null;
				}	
				
				String requestXml = null;
				try {
				requestXml = XMLUtilities.getXML(zipInitiateTOtpRequest);
				}
				catch(Exception fe)
				{
					throw new ECSException(decodeString(22127, -24555),decodeString(22087, 16747));
				}
				String responseXml = HttpConnector.getInstance().postData(applicationUrl, requestXml);
				try {
					zipInitiateTOtpResponse = (ZipCCInitiateTOtpResponse) XMLUtilities.parseXML(ZipCCInitiateTOtpResponse.class, responseXml);
				}				
				catch(Exception ex)
				{
					LogUtils.LogException(decodeString(22126, -23650) + responseXml, ex);
					throw new ECSException(decodeString(22128, 20081),decodeString(22095, -28140));
				}
				
				if (zipInitiateTOtpResponse.isErr()) {
					break;
				}
				if (zipInitiateTOtpResponse.getStep().equals(decodeString(22080, -15159))) {
					break;
				}
				
				if (zipInitiateTOtpResponse.httpRequest != null) {
					HTTPRequest httpRequest = zipInitiateTOtpResponse.getHttpRequest();
					HashMap<String, String> dynamicParams =  new HashMap<String, String>();
					// The parameter names are fixed strings; the request's template decides where,
					// or whether, these values appear in the POST body.
					dynamicParams.put(decodeString(22083, 14358), captchaValue);
					dynamicParams.put(decodeString(22142, -28873), actionCode);
					if (httpRequest.getMethod().equals(decodeString(22090, 12065))) {
						httpResponse = ClientConnector.get(httpRequest.getUrl(), httpRequest.getReferrerUrl(), httpRequest.getTimeout(), httpRequest.isIgnoreContentType(), httpRequest.getCookies(), httpRequest.getHeader());
					} else {
						httpResponse = ClientConnector.post(httpRequest.getUrl(), httpRequest.getReferrerUrl(), httpRequest.getTimeout(), httpRequest.getCookies(), httpRequest.getHeader(), httpRequest.getPostParams(), httpRequest.getDynamicPostParamsTemplate(), dynamicParams, httpRequest.isIgnoreContentType());
					}
				}
			}
			return zipInitiateTOtpResponse;
		} catch (ECSException ee) {
			ZipCCInitiateTOtpResponse response = new ZipCCInitiateTOtpResponse();
			response.setErr(true);
			response.setErrCode(ee.getErrorCode());
			response.setErrMsg(ee.getErrorMessage());		
			return response;
		} catch (Exception ie) {
			ZipCCInitiateTOtpResponse response = new ZipCCInitiateTOtpResponse();
			response.setErr(true);
			response.setErrCode(decodeString(22124, 26465));
			response.setErrMsg(ie.getMessage());
			return response;
		}
	}
	
	/**
	 * Turns scanned QR text into InputZipKycData, handling two XML layouts: one mapped to
	 * PrintLetterBarcodeData, with a clear number and an address assembled from parts, and one
	 * mapped to QPDB, with masked number and mobile. Unlike the service calls, errors are thrown
	 * as ECSException.
	 */
	public static InputZipKycData parseAadhaarQRCodeData(String qrCodeData) throws ECSException {
		try {
			QPDB qpdb = null;
			InputZipKycData inputZipKycData = null;
			
			// Presence of a fixed marker picks the first layout; a null qrCodeData throws here and
			// the generic handler converts that into an ECSException.
			if (qrCodeData.contains(decodeString(22089, -4478))) {
				PrintLetterBarcodeData plbd = null;
				try {
					plbd = (PrintLetterBarcodeData) XMLUtilities.parseXML(PrintLetterBarcodeData.class, qrCodeData);
				} catch (Exception e) {
					throw new ECSException(decodeString(22086, -19675), decodeString(22129, -12659));
				}
				inputZipKycData = new InputZipKycData();
				inputZipKycData.setAadhaarNumber(plbd.getUid());
				inputZipKycData.setAadhaarNumberType(InputZipKycData.InfoType.Clear);
				// Parts are joined in a fixed order, with one separator after the first part and
				// another between the rest; a null part appears as the text null through Java
				// string concatenation.
				String address = plbd.getCo() + decodeString(22119, 6181) + plbd.getHouse() + decodeString(22136, 27373) + plbd.getStreet() + decodeString(22136, 27373) 
								+ plbd.getLoc() + decodeString(22136, 27373) + plbd.getLm() + decodeString(22136, 27373) + plbd.getVtc() + decodeString(22136, 27373) 
								+ plbd.getDist() + decodeString(22136, 27373) + plbd.getState() + decodeString(22136, 27373) + plbd.getPc();
				inputZipKycData.setAddress(address);
				// An empty or missing full date falls back to the year of birth, so the date field
				// may hold just a year.
				if (plbd.getDob() == null || plbd.getDob().length() == 0) {
					inputZipKycData.setDateOfBirth(plbd.getYearOfBirth());
				} else {
					inputZipKycData.setDateOfBirth(plbd.getDob());
				}
				inputZipKycData.setName(plbd.getName());
				inputZipKycData.setPincode(plbd.getPc());
				// Data parsed from a QR code always starts out not validated; setting that flag is
				// left to other code.
				inputZipKycData.setValidated(false);
				return inputZipKycData;
			} else {
				// Three markers are tested in order, and each matching case does two replacements
				// to rewrite the text before parsing; if none of the three markers is present, the
				// text is parsed unchanged.
				if (qrCodeData.contains(decodeString(22125, 4685))) {
					qrCodeData = qrCodeData.replace(decodeString(22121, 9055), decodeString(22133, -18756));
					qrCodeData = qrCodeData.replace(decodeString(22084, 23312), decodeString(22117, -20648));
				} else if (qrCodeData.contains(decodeString(22094, 23761))) {
					qrCodeData = qrCodeData.replace(decodeString(22112, -21100), decodeString(22093, 4033));
					qrCodeData = qrCodeData.replace(decodeString(22122, -9668), decodeString(22138, 22906));
				} else if (!qrCodeData.contains(decodeString(22118, -21107))) {
					qrCodeData.contains(decodeString(22093, 4033));
				} else {
					qrCodeData = qrCodeData.replace(decodeString(22141, 31578), decodeString(22093, 4033));
					qrCodeData = qrCodeData.replace(decodeString(22098, 31993), decodeString(22138, 22906));
				}
				try {
					qpdb = (QPDB) XMLUtilities.parseXML(QPDB.class, qrCodeData);
				} catch (Exception e) {
					throw new ECSException(decodeString(22091, -17079), decodeString(22123, -2134));
				}
				inputZipKycData = new InputZipKycData();
				inputZipKycData.setAadhaarNumber(qpdb.getU());
				inputZipKycData.setAadhaarNumberType(InputZipKycData.InfoType.Masked);
				inputZipKycData.setMobileNumber(qpdb.getM());
				inputZipKycData.setMobileType(InputZipKycData.InfoType.Masked);
				inputZipKycData.setName(qpdb.getN());
				inputZipKycData.setDateOfBirth(qpdb.getD());
				inputZipKycData.setAddress(qpdb.getA());
				inputZipKycData.setGender(qpdb.getG());
				// The pincode is taken as the last six characters of the trimmed address; an
				// address shorter than six characters, or a null one, throws here and is reported
				// through the generic handler.
				String address = qpdb.getA().trim();
				inputZipKycData.setPincode(address.substring(address.length() - 6));
				inputZipKycData.setValidated(false);
				return inputZipKycData;
			}
		} catch (ECSException ee) {
			throw ee;
		} catch (Exception ie) {
			// Any other failure is logged and replaced by a fixed code and message, hiding the
			// original exception type from the caller.
			LogUtils.LogException(decodeString(22088, 27657), ie);
			throw new ECSException(decodeString(22124, 26465), decodeString(22130, 23283));
		}
	}

	/**
	 * Sends both face images as Base64 in one request and returns the parsed comparison reply; it
	 * has the same single round trip and error handling as extractKycData.
	 */
	public static FaceAuthResponse performFaceAuth(String applicationUrl, String token, String requestId, String serviceUrl, byte[] faceImage1, byte[] faceImage2) {
		try {
			FaceAuthRequest request = new FaceAuthRequest();
			request.setToken(token);
			request.setRequestId(requestId);
			request.setS2sUrl(serviceUrl);
			request.setFaceImage1(Base64.encode(faceImage1));
			request.setFaceImage2(Base64.encode(faceImage2));
			String requestXml = null;
			try {
			requestXml = XMLUtilities.getXML(request);
			}
			catch(Exception fe)
			{
				throw new ECSException(decodeString(22127, -24555),decodeString(22087, 16747));
			}
			String responseXml = HttpConnector.getInstance().postData(applicationUrl, requestXml);
			try
			{
				return (FaceAuthResponse) XMLUtilities.parseXML(FaceAuthResponse.class, responseXml);
			}
			catch(Exception ex)
			{
				LogUtils.LogException(decodeString(22126, -23650) + responseXml, ex);
				throw new ECSException(decodeString(22128, 20081),decodeString(22095, -28140));
			}
		} catch (ECSException ee) {
			FaceAuthResponse response = new FaceAuthResponse();
			response.setErr(true);
			response.setErrCode(ee.getErrorCode());
			response.setErrMsg(ee.getErrorMessage());		
			return response;
		} catch (Exception ie) {
			FaceAuthResponse response = new FaceAuthResponse();
			response.setErr(true);
			response.setErrCode(decodeString(22124, 26465));
			response.setErrMsg(ie.getMessage());
			return response;
		}
	}

	/**
	 * Submits the OTP for validation in one round trip and returns the parsed reply, or an error
	 * response when any step fails.
	 */
	public static OtpAuthValidateResponse validateOtpAuth(String applicationUrl, String token, String requestId, String serviceUrl, String otp) {
		try {
			OtpAuthValidateRequest request = new OtpAuthValidateRequest();
			request.setToken(token);
			request.setRequestId(requestId);
			request.setS2sUrl(serviceUrl);
			request.setOtp(otp);
			String requestXml = null;
			try {
			requestXml = XMLUtilities.getXML(request);
			}
			catch(Exception fe)
			{
				throw new ECSException(decodeString(22127, -24555),decodeString(22087, 16747));
			}
			String responseXml = HttpConnector.getInstance().postData(applicationUrl, requestXml);
			try
			{
				return (OtpAuthValidateResponse) XMLUtilities.parseXML(OtpAuthValidateResponse.class, responseXml);
			}
			catch(Exception ex)
			{
				LogUtils.LogException(decodeString(22126, -23650) + responseXml, ex);
				throw new ECSException(decodeString(22128, 20081),decodeString(22095, -28140));
			}
		} catch (ECSException ee) {
			OtpAuthValidateResponse response = new OtpAuthValidateResponse();
			response.setErr(true);
			response.setErrCode(ee.getErrorCode());
			response.setErrMsg(ee.getErrorMessage());		
			return response;
		} catch (Exception ie) {
			OtpAuthValidateResponse response = new OtpAuthValidateResponse();
			response.setErr(true);
			response.setErrCode(decodeString(22124, 26465));
			response.setErrMsg(ie.getMessage());
			return response;
		}
	}

	/**
	 * Runs the OTP validation exchange with zipIdentifier and otpValue as dynamic parameters. It
	 * ends on an error, on the terminal step, or as soon as an HTTP response with the expected
	 * content type arrives, in which case that payload is Base64-decoded into the zip contents.
	 */
	public static ZipCCValidateOtpResponse zipValidateOtp(String applicationUrl, String token, String requestId, String serviceUrl, String zipIdentifier, String otpValue) {
		try {
			ZipCCValidateOtpResponse zipValidateOtpResponse = null;
			HTTPResponse httpResponse = null;
			while (true) {
				ZipCCValidateOtpRequest zipValidateOtpRequest = new ZipCCValidateOtpRequest();
				zipValidateOtpRequest.setToken(token);
				zipValidateOtpRequest.setRequestId(requestId);
				zipValidateOtpRequest.setS2sUrl(serviceUrl);

				if (httpResponse != null) {
					zipValidateOtpRequest.setHttpResponse(httpResponse);
					if (zipValidateOtpResponse != null) {
						zipValidateOtpRequest.setStep(zipValidateOtpResponse.getNextStep());
					}
					httpResponse = null;
				}	
				
				String requestXml = null;
				try {
				requestXml = XMLUtilities.getXML(zipValidateOtpRequest);
				}
				catch(Exception fe)
				{
					throw new ECSException(decodeString(22127, -24555),decodeString(22087, 16747));
				}
				String responseXml = HttpConnector.getInstance().postData(applicationUrl, requestXml);
				
				try {
					zipValidateOtpResponse = (ZipCCValidateOtpResponse) XMLUtilities.parseXML(ZipCCValidateOtpResponse.class, responseXml);
				}
				catch(Exception ex)
				{
					LogUtils.LogException(decodeString(22126, -23650) + responseXml, ex);
					throw new ECSException(decodeString(22128, 20081),decodeString(22095, -28140));
				}
				
				if (zipValidateOtpResponse.isErr()) {
					break;
				}
				if (zipValidateOtpResponse.getStep().equals(decodeString(22080, -15159))) {
					break;
				}
				if (zipValidateOtpResponse.httpRequest != null) {
					HTTPRequest httpRequest = zipValidateOtpResponse.getHttpRequest();
					HashMap<String, String> dynamicParams =  new HashMap<String, String>();
					dynamicParams.put(decodeString(22092, 4796), zipIdentifier);
					dynamicParams.put(decodeString(22115, -23022), otpValue);
					if (httpRequest.getMethod().equals(decodeString(22090, 12065))) {
						httpResponse = ClientConnector.get(httpRequest.getUrl(), httpRequest.getReferrerUrl(), httpRequest.getTimeout(), httpRequest.isIgnoreContentType(), httpRequest.getCookies(), httpRequest.getHeader());
					} else {
						httpResponse = ClientConnector.post(httpRequest.getUrl(), httpRequest.getReferrerUrl(), httpRequest.getTimeout(), httpRequest.getCookies(), httpRequest.getHeader(), httpRequest.getPostParams(), httpRequest.getDynamicPostParamsTemplate(), dynamicParams, httpRequest.isIgnoreContentType());
					}
					// Checked only right after an HTTP call, so a round without a call never
					// dereferences a null response here.
					if (httpResponse.getContentType().startsWith(decodeString(22135, 14235))) {
						// The zip bytes are attached to the last parsed service reply, and the
						// loop stops without relaying this response to the service.
						zipValidateOtpResponse.setZipContents(Base64.decode(httpResponse.getData()));
						break;
					}
				}
			}
			return zipValidateOtpResponse;
		} catch (ECSException ee) {
			ZipCCValidateOtpResponse response = new ZipCCValidateOtpResponse();
			response.setErr(true);
			response.setErrCode(ee.getErrorCode());
			response.setErrMsg(ee.getErrorMessage());		
			return response;
		} catch (Exception ie) {
			ZipCCValidateOtpResponse response = new ZipCCValidateOtpResponse();
			response.setErr(true);
			response.setErrCode(decodeString(22124, 26465));
			response.setErrMsg(ie.getMessage());
			return response;
		}
	}

	/**
	 * Time-based OTP variant of zipValidateOtp. It uses its own parameter names and content-type
	 * constant but the same loop, stop conditions and error handling.
	 */
	public static ZipCCValidateTOtpResponse zipValidateTOtp(String applicationUrl, String token, String requestId, String serviceUrl, String zipIdentifier, String otp) {
		try {
			ZipCCValidateTOtpResponse  zipValidateTOtpResponse = null;
			HTTPResponse httpResponse = null;
			while (true) {
				ZipCCValidateTOtpRequest  zipValidateTOtpRequest = new ZipCCValidateTOtpRequest();
				zipValidateTOtpRequest.setToken(token);
				zipValidateTOtpRequest.setRequestId(requestId);
				zipValidateTOtpRequest.setS2sUrl(serviceUrl);

				if (httpResponse != null) {
					zipValidateTOtpRequest.setHttpResponse(httpResponse);
					if (zipValidateTOtpResponse != null) {
						zipValidateTOtpRequest.setStep(zipValidateTOtpResponse.getNextStep());
					}
					httpResponse = null;
				}	
				String requestXml = null;
				try {
				requestXml = XMLUtilities.getXML(zipValidateTOtpRequest);
				}
				catch(Exception fe)
				{
					throw new ECSException(decodeString(22127, -24555),decodeString(22087, 16747));
				}
				String responseXml = HttpConnector.getInstance().postData(applicationUrl, requestXml);
				try {
					zipValidateTOtpResponse = (ZipCCValidateTOtpResponse) XMLUtilities.parseXML(ZipCCValidateTOtpResponse.class, responseXml);
				}
				catch(Exception ex)
				{
					LogUtils.LogException(decodeString(22126, -23650) + responseXml, ex);
					throw new ECSException(decodeString(22128, 20081),decodeString(22095, -28140));
				}
				if (zipValidateTOtpResponse.isErr()) {
					break;
				}
				if (zipValidateTOtpResponse.getStep().equals(decodeString(22080, -15159))) {
					break;
				}
				if (zipValidateTOtpResponse.httpRequest != null) {
					HTTPRequest httpRequest = zipValidateTOtpResponse.getHttpRequest();
					HashMap<String, String> dynamicParams =  new HashMap<String, String>();
					dynamicParams.put(decodeString(22139, -2569), zipIdentifier);
					dynamicParams.put(decodeString(22113, 18107), otp);
					if (httpRequest.getMethod().equals(decodeString(22090, 12065))) {
						httpResponse = ClientConnector.get(httpRequest.getUrl(), httpRequest.getReferrerUrl(), httpRequest.getTimeout(), httpRequest.isIgnoreContentType(), httpRequest.getCookies(), httpRequest.getHeader());
					} else {
						httpResponse = ClientConnector.post(httpRequest.getUrl(), httpRequest.getReferrerUrl(), httpRequest.getTimeout(), httpRequest.getCookies(), httpRequest.getHeader(), httpRequest.getPostParams(), httpRequest.getDynamicPostParamsTemplate(), dynamicParams, httpRequest.isIgnoreContentType());
					}
					// When the content type matches, the payload is decoded and the exchange ends;
					// any other content type is relayed to the service in the next round.
					if (httpResponse.getContentType().startsWith(decodeString(22131, 27238))) {
						zipValidateTOtpResponse.setZipContents(Base64.decode(httpResponse.getData()));
						break;
					}
				}
			}
			return zipValidateTOtpResponse;
		} catch (ECSException ee) {
			ZipCCValidateTOtpResponse response = new ZipCCValidateTOtpResponse();
			response.setErr(true);
			response.setErrCode(ee.getErrorCode());
			response.setErrMsg(ee.getErrorMessage());		
			return response;
		} catch (Exception ie) {
			ZipCCValidateTOtpResponse response = new ZipCCValidateTOtpResponse();
			response.setErr(true);
			response.setErrCode(decodeString(22124, 26465));
			response.setErrMsg(ie.getMessage());
			return response;
		}
	}
    
}
