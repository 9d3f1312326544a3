// Stands in for FML's simple network channel: one client joined to the server in the same process, so a message sent
// to the server is written to bytes, read back into a new message and handed to its server handler at once.
package cpw.mods.fml.common.network.simpleimpl;

import cpw.mods.fml.relauncher.Side;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.network.NetHandlerPlayServer;

public class SimpleNetworkWrapper {
	static { // buffers of one process need neither Unsafe nor a log provider
		System.setProperty("io.netty.noUnsafe", "true");
		io.netty.util.internal.logging.InternalLoggerFactory.setDefaultFactory(io.netty.util.internal.logging.JdkLoggerFactory.INSTANCE);
	}

	/** The server's end of the client's connection; the host sets it when the player logs in. */
	public static NetHandlerPlayServer connection;
	public final String name;
	private final Map<Class<?>, IMessageHandler> serverHandlers = new HashMap<>();

	public SimpleNetworkWrapper(String name) {
		this.name = name;
	}

	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> message, int discriminator, Side side) {
		if (side != Side.SERVER) {
			return;
		}
		try {
			this.serverHandlers.put(message, handler.getDeclaredConstructor().newInstance());
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	public void sendToServer(IMessage message) {
		IMessageHandler handler = this.serverHandlers.get(message.getClass());
		if (handler == null || connection == null) {
			throw new IllegalStateException("no server handler for " + message.getClass().getName() + " on channel " + this.name);
		}
		ByteBuf buf = Unpooled.buffer();
		message.toBytes(buf);
		try {
			IMessage received = message.getClass().getDeclaredConstructor().newInstance();
			received.fromBytes(buf);
			handler.onMessage(received, new MessageContext(connection, Side.SERVER));
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
