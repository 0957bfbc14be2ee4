/*
 * Replacement for zbar's cn.bertsir.zbar.Qr.Symbol (the zbar library is not served by any registry here): one decoded
 * code.
 */
package cn.bertsir.zbar.Qr;

public class Symbol {
    private final String data;

    Symbol(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
