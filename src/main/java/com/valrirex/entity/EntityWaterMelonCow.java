/*
 * Registers a mod creature with its spawn egg, natural jungle spawns and client renderer, and
 * defines the creature's behaviour and box model. The ModElement hooks each run in their own
 * loading phase. initElements queues a deferred entity entry, and init adds spawn rules for five
 * jungle biomes. preInit, on the client only, binds EntityCustom to a RenderLiving that draws
 * ModelWaterMelonCow with one fixed texture. EntityCustom sets its AI tasks and four base
 * attributes, while ModelWaterMelonCow builds its boxes once in the constructor and only turns the
 * head per frame.
 */
package com.valrirex.entity;

import com.valrirex.ElementsValrirexMod;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIEatGrass;
import net.minecraft.entity.ai.EntityAIFollow;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIPanic;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAITempt;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsValrirexMod.ModElement.Tag
public class EntityWaterMelonCow extends ElementsValrirexMod.ModElement {
	/**
	 * Network id for the entry built in initElements; it must not clash with the id of another
	 * entity registered under "valrirex".
	 */
	public static final int ENTITYID = 7;
	public static final int ENTITYID_RANGED = 8;

	public EntityWaterMelonCow(ElementsValrirexMod instance) {
		super(instance, 10);
	}

	@Override
	public void initElements() {
		// A supplier is added rather than an entry, so EntityEntryBuilder runs only when the list
		// is consumed. The tracker values are a range of 64, an update every 3 ticks and velocity
		// updates on; the two egg colours are passed as ints.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("valrirex", "water_melon_cow"), ENTITYID).name("water_melon_cow")
				.tracker(64, 3, true).egg(-10040320, -6711040).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Each biome is resolved from its registry name; all five are jungle variants.
		Biome[] spawnBiomes = {Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_jungle")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_jungle_edge")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle_hills")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle_edge"))};
		// Spawn weight is 20, and the minimum and maximum group size are both 4, so each natural
		// spawn here asks for a group of exactly four.
		EntityRegistry.addSpawn(EntityCustom.class, 20, 4, 4, EnumCreatureType.CREATURE, spawnBiomes);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// The factory lambda runs once a render manager exists, and 0.5f is the shadow size.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new ModelWaterMelonCow(), 0.5f) {
					// Every instance gets the same texture, so the entity argument is not used.
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("valrirex:textures/watermeloncow.png");
					}
				});
	}

	public static class EntityCustom extends EntityCreature {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.9f, 1.3f);
			this.field_70728_aV = 2;
			this.field_70178_ae = false;
			this.func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Each task gets a distinct number from 1 to 7, with Wander holding the lowest and
			// Tempt the highest.
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1.0));
			// Panic runs at speed 1.2, faster than the 1.0 used for wandering.
			this.field_70714_bg.func_75776_a(2, new EntityAIPanic(this, 1.2));
			this.field_70714_bg.func_75776_a(3, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(4, new EntityAISwimming(this));
			this.field_70714_bg.func_75776_a(5, new EntityAIEatGrass(this));
			// EntityAIFollow gets a speed of 1.0, a stop distance of 10 and a search area of 5.
			this.field_70714_bg.func_75776_a(6, new EntityAIFollow(this, 1.0, 10, 5));
			// The tempt item is read back from a one-item stack; false means sudden player
			// movement does not scare the entity off.
			this.field_70714_bg.func_75776_a(7, new EntityAITempt(this, 1.2, new ItemStack(Items.field_151127_ba, 1).func_77973_b(), false));
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEAD;
		}

		@Override
		protected Item func_146068_u() {
			return new ItemStack(Blocks.field_150440_ba, 1).func_77973_b();
		}

		@Override
		public net.minecraft.util.SoundEvent func_184639_G() {
			return net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.cow.ambient"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each attribute is set only when present, so a missing one is skipped instead of
			// causing a NullPointerException. In order, the base values are 0, 0.3, 10 and 3.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3D);
		}
	}

	public static class ModelWaterMelonCow extends ModelBase {
		private final ModelRenderer body;
		private final ModelRenderer body_r1;
		private final ModelRenderer head;
		private final ModelRenderer leg0;
		private final ModelRenderer leg1;
		private final ModelRenderer leg2;
		private final ModelRenderer leg3;

		public ModelWaterMelonCow() {
			field_78090_t = 64;
			field_78089_u = 64;

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 5.0F, 2.0F);
			// ModelBox takes texture u and v, the box origin x, y, z, the size in x, y, z, an
			// inflation and a mirror flag. This first box is 10 by 8 by 8, taken from texture
			// offset (28, 33).
			body.field_78804_l.add(new ModelBox(body, 28, 33, -5.0F, -11.0F, -1.0F, 10, 8, 8, 0.0F, false));
			body.field_78804_l.add(new ModelBox(body, 0, 36, -3.75F, -8.02f, -9.37f, 7, 5, 6, 0.0F, false));
			// A size of 0 along z makes this box a flat 4 by 7 plane.
			body.field_78804_l.add(new ModelBox(body, 1, 57, -2.0f, -18, 3, 4, 7, 0, 0.0F, false));

			body_r1 = new ModelRenderer(this);
			body_r1.func_78793_a(0.0F, 2.0F, 18.0F);
			// body_r1 is attached to body here and is never rendered directly in func_78088_a, so
			// it is drawn only through body.
			body.func_78792_a(body_r1);
			// 1.5708 radians is 90 degrees, so body_r1's boxes are turned a quarter turn about x.
			setRotationAngle(body_r1, 1.5708F, 0.0F, 0.0F);
			body_r1.field_78804_l.add(new ModelBox(body_r1, 52, 0, -2.0F, -17.0F, -6.0F, 4, 6, 1, 0.0F, false));
			body_r1.field_78804_l.add(new ModelBox(body_r1, 18, 4, -6.0F, -29.0F, -5.0F, 12, 18, 10, 0.0F, false));

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 4.0F, -8.0F);
			head.field_78804_l.add(new ModelBox(head, 0, 0, -4.0F, -4.0F, -6.0F, 8, 8, 6, 0.0F, false));
			// Two 1 by 3 by 1 boxes share texture offset (22, 0). At x -5 and x 4 they span -5 to
			// -4 and 4 to 5, just outside the head box, which spans x -4 to 4.
			head.field_78804_l.add(new ModelBox(head, 22, 0, -5.0F, -5.0F, -4.0F, 1, 3, 1, 0.0F, false));
			head.field_78804_l.add(new ModelBox(head, 22, 0, 4.0F, -5.0F, -4.0F, 1, 3, 1, 0.0F, false));

			leg0 = new ModelRenderer(this);
			leg0.func_78793_a(-4.0F, 12.0F, 7.0F);
			leg0.field_78804_l.add(new ModelBox(leg0, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));

			leg1 = new ModelRenderer(this);
			leg1.func_78793_a(4.0F, 12.0F, 7.0F);
			// The mirror flag is true only on leg1 and leg3, the two legs at x 4, so they reuse
			// the texture of leg0 and leg2 flipped.
			leg1.field_78804_l.add(new ModelBox(leg1, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, true));

			leg2 = new ModelRenderer(this);
			leg2.func_78793_a(-4.0F, 12.0F, -6.0F);
			// The front legs start at z -1 instead of -2, which shifts them one unit back from
			// their pivot.
			leg2.field_78804_l.add(new ModelBox(leg2, 0, 16, -2.0F, 0.0F, -1.0F, 4, 12, 4, 0.0F, false));

			leg3 = new ModelRenderer(this);
			leg3.func_78793_a(4.0F, 12.0F, -6.0F);
			leg3.field_78804_l.add(new ModelBox(leg3, 0, 16, -2.0F, 0.0F, -1.0F, 4, 12, 4, 0.0F, true));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// The head and legs are rendered after body, each with the same scale.
			body.func_78785_a(scale);
			head.func_78785_a(scale);
			leg0.func_78785_a(scale);
			leg1.func_78785_a(scale);
			leg2.func_78785_a(scale);
			leg3.func_78785_a(scale);
		}

		/**
		 * All three angles are set at once, and callers pass radians.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
			// Dividing by 180/PI turns degrees into radians: a netHeadYaw of 90 gives 90 /
			// 57.2958, about 1.5708. Only the head is posed here, so the legs keep the angles they
			// had at construction.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}
}
