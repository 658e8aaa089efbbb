// Stand-in for the host's RenderLiving: keeps its model and shadow; rendering binds the texture and
// poses and draws the model.
package net.minecraft.client.renderer.entity;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

public abstract class RenderLiving extends Render {
	public final ModelBase mainModel;

	public RenderLiving(RenderManager renderManager, ModelBase model, float shadowSize) {
		super(renderManager, shadowSize);
		this.mainModel = model;
	}

	/** Renders the entity and hands back the texture it bound; a missing texture fails. */
	public BufferedImage doRender(EntityLivingBase entity) throws IOException {
		ResourceLocation texture = func_110775_a(entity);
		BufferedImage image;
		try (InputStream in = RenderLiving.class.getClassLoader().getResourceAsStream("assets/" + texture.namespace + "/" + texture.path)) {
			if (in == null)
				throw new IOException("Missing texture " + texture);
			image = ImageIO.read(in);
		}
		float headYaw = entity.field_70759_as - entity.field_70761_aq;
		mainModel.func_78087_a(entity.field_184619_aG, entity.field_70721_aZ, 0, headYaw, entity.field_70125_A, 0.0625F, entity);
		mainModel.func_78088_a(entity, entity.field_184619_aG, entity.field_70721_aZ, 0, headYaw, entity.field_70125_A, 0.0625F);
		return image;
	}
}
