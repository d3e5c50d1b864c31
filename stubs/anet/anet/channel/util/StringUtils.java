// Stand-in for anet.channel.util.StringUtils (Alibaba networking SDK): written from this app's call sites only.
package anet.channel.util;

public class StringUtils {

    /** null、空串或只有空白字符时为 true。 */
    public static boolean isBlank(String str) {
        if (str == null) {
            return true;
        }
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
