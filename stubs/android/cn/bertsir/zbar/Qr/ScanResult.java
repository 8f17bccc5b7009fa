/*
 * Stand-in for the ZBar scan result: the content read and its code type.
 */
package cn.bertsir.zbar.Qr;

public class ScanResult {
    public static final int CODE_QR = 1;

    private final String content;
    private final int type;

    public ScanResult(String content, int type) {
        this.content = content;
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public int getType() {
        return type;
    }
}
