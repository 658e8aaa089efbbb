/*
 * Registers a hostile spider-like mob, its natural spawns and its client renderer, and defines its
 * model and behaviour. initElements queues a deferred entity entry; init adds spawns in two forest
 * biomes; the client-only preInit binds EntityCustom to a RenderLiving that uses ModelPumkinSpider
 * and a fixed texture. The model builds its boxes and jointed legs once in its constructor, then
 * each frame func_78087_a turns the head and func_78088_a draws the root parts. EntityCustom sets
 * up its AI task lists, attributes, sounds and drop, and filters incoming damage so arrows,
 * potions, one fixed damage source and players not holding one of five listed items cannot hurt
 * it.
 */
package com.valrirex.entity;

import com.valrirex.ElementsValrirexMod;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWanderAvoidWater;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityPotion;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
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
public class EntityPumkinSpider extends ElementsValrirexMod.ModElement {

	/**
	 * Numeric id passed with the "valrirex:pumkin_spider" registry name in the entry builder
	 * below.
	 */
	public static final int ENTITYID = 5;
	public static final int ENTITYID_RANGED = 6;

	public EntityPumkinSpider(ElementsValrirexMod instance) {
		super(instance, 3);
	}

	@Override
	public void initElements() {
		// The lambda defers building, so the entry is only created when the elements list is
		// consumed, not when initElements runs.
		this.elements.entities.add(() -> {
			// tracker(64, 3, true) tracks the entity within 64 blocks, sends updates every 3 ticks
			// and includes velocity; egg takes two packed RGB ints for the spawn egg colours.
			return EntityEntryBuilder.create().entity(EntityCustom.class)
					.id(new ResourceLocation("valrirex", "pumkin_spider"), ENTITYID).name("pumkin_spider")
					.tracker(64, 3, true).egg(-26368, -13382656).build();
		});
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Each biome is looked up by its registry name, so only these two biomes receive spawns.
		Biome[] spawnBiomes = { Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_roofed_forest")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("roofed_forest")), };
		// Spawn weight 10, groups of 1 to 2, counted under the monster creature type.
		EntityRegistry.addSpawn(EntityCustom.class, 10, 1, 2, EnumCreatureType.MONSTER, spawnBiomes);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void preInit(FMLPreInitializationEvent event) {
		// The factory runs once per render manager and builds a fresh model each time; 0.5f is the
		// shadow size.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new ModelPumkinSpider(), 0.5f) {
					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						// Every instance gets the same texture, whatever entity is passed in.
						return new ResourceLocation("valrirex:textures/pumkinspider.png");
					}
				});
	}

	/**
	 * Spider-shaped model: a head, two body boxes and legs, each leg hung on a pivot with an
	 * optionally rotated child that carries the actual box.
	 */
	public static class ModelPumkinSpider extends ModelBase {
		private final ModelRenderer head;
		private final ModelRenderer body0;
		private final ModelRenderer body1;
		private final ModelRenderer leg0;
		private final ModelRenderer leg0_r1;
		private final ModelRenderer leg1;
		private final ModelRenderer leg1_r1;
		private final ModelRenderer leg2;
		private final ModelRenderer leg2_r1;
		private final ModelRenderer leg3;
		private final ModelRenderer leg3_r1;
		private final ModelRenderer leg4;
		private final ModelRenderer leg5;
		private final ModelRenderer leg5_r1;
		private final ModelRenderer leg6;
		private final ModelRenderer leg6_r1;
		private final ModelRenderer leg7;
		private final ModelRenderer leg7_r1;
		private final ModelRenderer leg8;
		private final ModelRenderer leg8_r1;

		public ModelPumkinSpider() {
			this.field_78090_t = 64;
			this.field_78089_u = 64;

			this.head = new ModelRenderer(this);
			this.head.func_78793_a(0.0F, 15.0F, -3.0F);
			this.head.field_78804_l.add(new ModelBox(this.head, 32, 4, -4.0F, 3.0F, -8.0F, 8, 8, 8, 0.0F, false));

			this.body0 = new ModelRenderer(this);
			this.body0.func_78793_a(0.0F, 15.0F, 0.0F);
			this.body0.field_78804_l.add(new ModelBox(this.body0, 0, 0, -3.0F, 4.0F, -3.0F, 6, 6, 6, 0.0F, false));

			this.body1 = new ModelRenderer(this);
			this.body1.func_78793_a(0.0F, 15.0F, 9.0F);
			// The last argument of 1.0F inflates the 12-unit cube by one unit on every side, so it
			// draws 14 units wide while its texture mapping still uses 12.
			this.body1.field_78804_l.add(new ModelBox(this.body1, 0, 23, -6.0F, -3.1F, -7.6F, 12, 12, 12, 1.0F, false));

			// Leg pattern: the leg sits at the body side (x = ±4), and its _r1 child offsets by
			// (±4, 9, ∓z), which cancels the parent's x and z. For leg0, (-4, 15, 2) + (4, 9, -2)
			// gives a pivot of (0, 24, 0), so the Y rotation swings the 16-long box, reaching from
			// x = -19 to -3, around the body centre.
			this.leg0 = new ModelRenderer(this);
			this.leg0.func_78793_a(-4.0F, 15.0F, 2.0F);

			this.leg0_r1 = new ModelRenderer(this);
			this.leg0_r1.func_78793_a(4.0F, 9.0F, -2.0F);
			this.leg0.func_78792_a(this.leg0_r1);
			this.setRotationAngle(this.leg0_r1, 0.0F, 0.5672F, 0.0F);
			this.leg0_r1.field_78804_l.add(new ModelBox(this.leg0_r1, 18, 0, -19.0F, -3.0F, 1.0F, 16, 2, 2, 0.0F, false));

			this.leg1 = new ModelRenderer(this);
			this.leg1.func_78793_a(4.0F, 15.0F, 2.0F);

			this.leg1_r1 = new ModelRenderer(this);
			this.leg1_r1.func_78793_a(-4.0F, 9.0F, -2.0F);
			this.leg1.func_78792_a(this.leg1_r1);
			this.setRotationAngle(this.leg1_r1, 0.0F, -0.6109F, 0.0F);
			this.leg1_r1.field_78804_l.add(new ModelBox(this.leg1_r1, 18, 0, 3.0F, -3.0F, 1.0F, 16, 2, 2, 0.0F, false));

			this.leg2 = new ModelRenderer(this);
			this.leg2.func_78793_a(-4.0F, 15.0F, 1.0F);

			this.leg2_r1 = new ModelRenderer(this);
			this.leg2_r1.func_78793_a(4.0F, 9.0F, -1.0F);
			this.leg2.func_78792_a(this.leg2_r1);
			this.setRotationAngle(this.leg2_r1, 0.0F, 0.2618F, 0.0F);
			this.leg2_r1.field_78804_l.add(new ModelBox(this.leg2_r1, 18, 0, -19.0F, -3.0F, 0.0F, 16, 2, 2, 0.0F, false));

			this.leg3 = new ModelRenderer(this);
			this.leg3.func_78793_a(4.0F, 15.0F, 1.0F);

			this.leg3_r1 = new ModelRenderer(this);
			this.leg3_r1.func_78793_a(-4.0F, 9.0F, -1.0F);
			this.leg3.func_78792_a(this.leg3_r1);
			this.setRotationAngle(this.leg3_r1, 0.0F, -0.0436F, 0.0F);
			this.leg3_r1.field_78804_l.add(new ModelBox(this.leg3_r1, 18, 0, 3.0F, -3.0F, 0.0F, 16, 2, 2, 0.0F, false));

			this.leg4 = new ModelRenderer(this);
			this.leg4.func_78793_a(-4.0F, 15.0F, 0.0F);
			// leg4 has no rotated child, so its box is placed directly: x from -4 + (-15) = -19 to
			// -4 + 1 = -3, and y = 15 + 6 = 21. This matches the unrotated position of the _r1
			// boxes, whose y of -3 + 24 is also 21.
			this.leg4.field_78804_l.add(new ModelBox(this.leg4, 18, 0, -15.0F, 6.0F, -1.0F, 16, 2, 2, 0.0F, false));

			this.leg5 = new ModelRenderer(this);
			this.leg5.func_78793_a(4.0F, 15.0F, 0.0F);

			this.leg5_r1 = new ModelRenderer(this);
			this.leg5_r1.func_78793_a(-4.0F, 9.0F, 0.0F);
			this.leg5.func_78792_a(this.leg5_r1);
			this.setRotationAngle(this.leg5_r1, 0.0F, 0.4363F, 0.0F);
			this.leg5_r1.field_78804_l.add(new ModelBox(this.leg5_r1, 18, 0, 3.0F, -3.0F, -1.0F, 16, 2, 2, 0.0F, false));

			this.leg6 = new ModelRenderer(this);
			this.leg6.func_78793_a(-4.0F, 15.0F, -1.0F);

			this.leg6_r1 = new ModelRenderer(this);
			this.leg6_r1.func_78793_a(4.0F, 9.0F, 1.0F);
			this.leg6.func_78792_a(this.leg6_r1);
			this.setRotationAngle(this.leg6_r1, 0.0F, -0.829F, 0.0F);
			this.leg6_r1.field_78804_l.add(new ModelBox(this.leg6_r1, 18, 0, -19.0F, -3.0F, -2.0F, 16, 2, 2, 0.0F, false));

			this.leg7 = new ModelRenderer(this);
			// leg7's pivot is relative to leg6: (-4, 15, -1) + (8, 0, 1) = (4, 15, 0). Because the
			// rotation is set on leg6_r1, not on leg6, leg7 inherits only leg6's offset and none
			// of its -0.829 turn.
			this.leg7.func_78793_a(8.0F, 0.0F, 1.0F);
			this.leg6.func_78792_a(this.leg7);

			this.leg7_r1 = new ModelRenderer(this);
			this.leg7_r1.func_78793_a(-4.0F, 9.0F, 0.0F);
			this.leg7.func_78792_a(this.leg7_r1);
			this.setRotationAngle(this.leg7_r1, 0.0F, 0.4363F, 0.0F);
			this.leg7_r1.field_78804_l.add(new ModelBox(this.leg7_r1, 18, 0, 3.0F, -3.0F, -1.0F, 16, 2, 2, 0.0F, false));

			this.leg8 = new ModelRenderer(this);
			this.leg8.func_78793_a(4.0F, 15.0F, -1.0F);

			this.leg8_r1 = new ModelRenderer(this);
			this.leg8_r1.func_78793_a(-4.0F, 9.0F, 1.0F);
			this.leg8.func_78792_a(this.leg8_r1);
			this.setRotationAngle(this.leg8_r1, 0.0F, 0.9599F, 0.0F);
			this.leg8_r1.field_78804_l.add(new ModelBox(this.leg8_r1, 18, 0, 3.0F, -3.0F, -2.0F, 16, 2, 2, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// leg7 is drawn as a child of leg6
			this.head.func_78785_a(scale);
			this.body0.func_78785_a(scale);
			this.body1.func_78785_a(scale);
			this.leg0.func_78785_a(scale);
			this.leg1.func_78785_a(scale);
			this.leg2.func_78785_a(scale);
			this.leg3.func_78785_a(scale);
			this.leg4.func_78785_a(scale);
			this.leg5.func_78785_a(scale);
			this.leg6.func_78785_a(scale);
			this.leg8.func_78785_a(scale);
		}

		/**
		 * Overwrites all three angles, in radians, for the given part; the constructor uses it
		 * only with Y angles.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
			// The parent runs first; afterwards only the head is posed, so the legs keep their
			// constructor angles.
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
			// head yaw and pitch, degrees to radians
			this.head.field_78796_g = netHeadYaw / 57.295776F;
			// 57.295776 is 180/π, so a pitch of 45 degrees becomes about 0.785 radians.
			this.head.field_78795_f = headPitch / 57.295776F;
		}

	}

	/**
	 * Server-side mob logic: the size, AI, creature attribute, drop, sounds, attributes and damage
	 * filtering used by the entry registered above.
	 */
	public static class EntityCustom extends EntityMob {

		public EntityCustom(World worldIn) {
			super(worldIn);
			// Collision box 1.6 wide and 0.8 tall, matching the model's long, low shape.
			this.func_70105_a(1.6f, 0.8f);
			this.field_70728_aV = 4;
			this.field_70178_ae = false;
			this.func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			// A lower number means a higher priority: chasing and melee (at 1.2x speed, keeping
			// its target) comes before wandering, idle looking and swimming.
			this.field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 1.2D, true));
			this.field_70714_bg.func_75776_a(2, new EntityAIWanderAvoidWater(this, 1.0D));
			this.field_70714_bg.func_75776_a(3, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(4, new EntityAISwimming(this));
			// Target selection prefers the nearest player and falls back to retaliating against
			// whatever hurt it.
			this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
			this.field_70715_bh.func_75776_a(2, new EntityAIHurtByTarget(this, true, new Class[0]));
		}

		public EnumCreatureAttribute func_70668_bt() {
			// Being an arthropod places it in the same creature group as vanilla spiders for
			// attribute-based effects.
			return EnumCreatureAttribute.ARTHROPOD;
		}

		@Override
		protected Item func_146068_u() {
			// The drop is the Item of a one-block stack; the stack itself only serves to fetch
			// that Item.
			return new ItemStack(Blocks.field_150423_aK, 1).func_77973_b();
		}

		@Override
		public SoundEvent func_184639_G() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.spider.ambient")); // Sound played when mob is randomly making sound
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")); // Sound played when the mob is hurt
		}

		@Override
		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death")); // Sound played when the mob dies
		}

		@Override
		protected float func_70599_aP() {
			return 1;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float damageIn) {
			// Returning false refuses the hit; the checks run in order, so arrow and potion
			// projectiles and the one fixed source are rejected before the attacker is examined.
			if (source.func_76364_f() instanceof EntityArrow) {
				return false;
			} else if (source.func_76364_f() instanceof EntityPotion) {
				return false;
			} else if (source == DamageSource.field_76369_e) {
				return false;
			} else {
				// Damage with no player behind it, including a null attacker, goes to the normal
				// handling with no item check.
				Entity entity = source.func_76346_g();

				if (!(entity instanceof EntityPlayer)) {
					return super.func_70097_a(source, damageIn);
				}
				// players can only hurt it with one of these held items
				EntityPlayer entityplayer = (EntityPlayer) entity;
				ItemStack heldstack = entityplayer.func_184614_ca();
				// Each of the five items is compared by identity against the held stack's item;
				// anything else, including a different item in the same hand, is refused.
				if (!((heldstack.func_77973_b() == Items.field_151056_x) || (heldstack.func_77973_b() == Items.field_151006_E) || (heldstack.func_77973_b() == Items.field_151036_c)
						|| (heldstack.func_77973_b() == Items.field_151049_t) || (heldstack.func_77973_b() == Items.field_151053_p))) {
					return false;
				}

				return super.func_70097_a(source, damageIn);
			}
		}

		@Override
		protected void func_110147_ax() {
			// The parent registers the attributes first; the overrides below only change their
			// base values.
			super.func_110147_ax();
			// Each base value (0, 0.3, 10, 3) is set only if its attribute is present, so a
			// missing attribute is skipped instead of causing a NullPointerException.
			if (func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3d);
			if (func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10);
			if (func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}
	}
}
