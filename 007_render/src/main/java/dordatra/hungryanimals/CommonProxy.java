package dordatra.hungryanimals;

/**
 * Server-side proxy: a server draws nothing.
 */
public class CommonProxy {
	public void registerRenderers() {
	}
}
