// Stand-in for the host's ModelBox: a box of a part, counting how often it was drawn.
package net.minecraft.client.model;

public class ModelBox {
	public int timesDrawn;

	public ModelBox(ModelRenderer renderer, int textureU, int textureV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
	}
}
