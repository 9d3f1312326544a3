// Stands in for FML's buffer helpers: a string as its UTF-8 length and bytes.
package cpw.mods.fml.common.network;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

public class ByteBufUtils {
	public static void writeUTF8String(ByteBuf buf, String string) {
		byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
		buf.writeInt(bytes.length);
		buf.writeBytes(bytes);
	}

	public static String readUTF8String(ByteBuf buf) {
		byte[] bytes = new byte[buf.readInt()];
		buf.readBytes(bytes);
		return new String(bytes, StandardCharsets.UTF_8);
	}
}
