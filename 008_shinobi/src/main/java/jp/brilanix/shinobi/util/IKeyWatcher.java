package jp.brilanix.shinobi.util;

/**
 *
 * キー入力をサーバーに送って共有するためのクラス
 *
 */
public interface IKeyWatcher
{
    /**
     * KeyWatcher生成
     */
    void initKeyWatcher();

    /**
     * ClientとServerの間でやり取りするもの
     */
    public KeyWatcher getKeyWatcher();
}
