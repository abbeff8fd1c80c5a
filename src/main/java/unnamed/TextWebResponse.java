/*
 * In-memory plain-text web response. The content string serves as the body and the data, and also
 * as the URL unless type is 1. Status is fixed at -1, and the response reports itself as neither
 * redirected nor secure.
 */
package unnamed;

import com.ironsource.sdk.utils.HashUtils;

import java.security.MessageDigest;

public final class TextWebResponse implements WebResponse, HasUrl {
   public final String content;
   public final int type;

   public TextWebResponse(String content, int type) {
      this.type = type;
      this.content = content;
   }

   /**
    * Tries the library helper first; if that throws, it computes the digest directly as lowercase
    * hex, and it returns an empty string if that also fails.
    */
   public static String md5(String input) {
      String result;
      try {
         result = HashUtils.md5(input);
      } catch (Exception e) {
         e.printStackTrace();
         // Fall back to computing the MD5 hex digest directly.
         try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // getBytes() uses the platform default charset, so non-ASCII input is hashed in that
            // encoding.
            digest.update(input.getBytes());
            byte[] hash = digest.digest();
            StringBuilder builder = new StringBuilder();
            for (byte b : hash) {
               // Masking with 0xff maps a signed byte to 0-255, so -1 becomes ff and not ffffffff;
               // the padding turns 10 into 0a, keeping two digits per byte.
               String hex = Integer.toHexString(b & 0xff);
               if (hex.length() < 2) {
                  hex = "0" + hex;
               }
               builder.append(hex);
            }
            result = builder.toString();
         } catch (Exception e1) {
            e1.printStackTrace();
            result = "";
         }
      }

      return result;
   }

   @Override
   public final String getBody() {
      return this.content;
   }

   @Override
   public final String getData() {
      return this.content;
   }

   @Override
   public final String getMimeType() {
      return "text/plain; charset=UTF8";
   }

   @Override
   public final int getStatus() {
      return -1;
   }

   @Override
   public final String getUrl() {
      // Type 1 yields an empty URL; any other type returns the content.
      switch (this.type) {
         case 1:
            return "";
         default:
            return this.content;
      }
   }

   @Override
   public final boolean isRedirected() {
      return false;
   }

   @Override
   public final boolean isSecure() {
      return false;
   }
}
