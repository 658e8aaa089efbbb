/*
 * Checks the client renderers and models of the five mobs. One test loads the mod on the client,
 * spawns each mob and renders it once, then checks the model class, the shadow size, the texture
 * size and that every box is drawn exactly once. The other tests call the models' animation method
 * directly and read private parts by reflection.
 */
package com.valrirex.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.lang.reflect.Field;

import org.junit.jupiter.api.Test;

import com.valrirex.ValrirexMod;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.model.obj.OBJLoader;
import net.minecraftforge.fml.relauncher.Side;
import standin.Host;

class RenderingTest {
	/**
	 * Reads a ModelRenderer field by its declared name. getDeclaredField searches only the model's
	 * own class, so the part must be declared there, not inherited.
	 */
	private static ModelRenderer part(ModelBase model, String name) throws Exception {
		Field field = model.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return (ModelRenderer) field.get(model);
	}

	@Test
	void eachMobRendersItsModelOnceWithItsTexture() throws Exception {
		Host.load(ValrirexMod.class, Side.CLIENT);
		WorldServer world = Host.startServer();
		assertTrue(OBJLoader.INSTANCE.domains.contains("valrirex"));
		Object[][] mobs = { { "ultra_skeleton", EntityUltraSkeleton.ModelUltraSkeleton.class }, { "spider_obsidian", EntitySpiderObsidian.ModelSpiderObsidiana.class },
				{ "pumkin_spider", EntityPumkinSpider.ModelPumkinSpider.class }, { "water_melon_cow", EntityWaterMelonCow.ModelWaterMelonCow.class },
				{ "test", EntityTest.ModelTrigger.class } };
		for (Object[] mob : mobs) {
			EntityLivingBase entity = Worlds.spawn(world, (String) mob[0], 0.5, 1, 0.5);
			// Renderers are looked up by the spawned entity's exact class.
			RenderLiving render = (RenderLiving) Host.renderManager.renderers.get(entity.getClass());
			assertSame(mob[1], render.mainModel.getClass());
			assertEquals(0.5F, render.shadowSize);
			BufferedImage texture = render.doRender(entity);
			// The texture image must have the width and height the model declares in these two
			// fields.
			assertEquals(render.mainModel.field_78090_t, texture.getWidth());
			assertEquals(render.mainModel.field_78089_u, texture.getHeight());
			// Each box must show a timesDrawn of exactly 1 after one render, so a part rendered
			// twice or a box left out fails here.
			for (ModelRenderer part : render.mainModel.parts)
				for (ModelBox box : part.field_78804_l)
					assertEquals(1, box.timesDrawn, mob[0] + " box drawn");
		}
	}

	@Test
	void headsFollowYawAndPitchInRadians() throws Exception {
		for (ModelBase model : new ModelBase[] { new EntityUltraSkeleton.ModelUltraSkeleton(), new EntitySpiderObsidian.ModelSpiderObsidiana(),
				new EntityPumkinSpider.ModelPumkinSpider(), new EntityWaterMelonCow.ModelWaterMelonCow() }) {
			// The fourth and fifth arguments, 90 and 45, must be turned into radians: 90 × π/180 =
			// π/2 ≈ 1.5708 and 45 × π/180 = π/4 ≈ 0.7854.
			model.func_78087_a(0, 0, 0, 90, 45, 0.0625F, null);
			assertEquals(Math.PI / 2, part(model, "head").field_78796_g, 1e-5);
			assertEquals(Math.PI / 4, part(model, "head").field_78795_f, 1e-5);
		}
	}

	@Test
	void ultraSkeletonSwingsLegsAndArmsOppositeEachOther() throws Exception {
		ModelBase model = new EntityUltraSkeleton.ModelUltraSkeleton();
		// The two sides must mirror: each left angle equals the negated right one within 1e-6. The
		// right angles must be nonzero for that check to mean anything.
		model.func_78087_a(0.5F, 1, 0, 0, 0, 0.0625F, null);
		float rightLeg = part(model, "rightLeg").field_78795_f, rightArm = part(model, "rightArm").field_78795_f;
		assertNotEquals(0, rightLeg);
		assertEquals(-rightLeg, part(model, "leftLeg").field_78795_f, 1e-6);
		assertNotEquals(0, rightArm);
		assertEquals(-rightArm, part(model, "leftArm").field_78795_f, 1e-6);
	}
}
