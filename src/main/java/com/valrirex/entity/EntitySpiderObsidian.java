/*
 * Registers a hostile spider-like mob for the mod, gives it spawn rules and a dungeon spawner
 * entry, and on the client binds a renderer with a custom block model. The element's initElements
 * queues the entity entry, init adds the spawn entry across every biome in the registry plus the
 * dungeon weight, and preInit binds the renderer. EntityCustom holds the mob's behaviour: its AI
 * tasks, its sounds looked up by name, its base attribute values and a damage filter that rejects
 * several sources. ModelSpiderObsidiana builds its boxes once, renders eleven parts and turns only
 * the head each frame.
 */
package com.valrirex.entity;

import com.valrirex.ElementsValrirexMod;

import java.util.ArrayList;
import java.util.Iterator;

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
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.DungeonHooks;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsValrirexMod.ModElement.Tag
public class EntitySpiderObsidian extends ElementsValrirexMod.ModElement {
	/**
	 * Numeric id passed with the registry name when the entity entry is built in initElements.
	 */
	public static final int ENTITYID = 3;
	public static final int ENTITYID_RANGED = 4;
	public EntitySpiderObsidian(ElementsValrirexMod instance) {
		super(instance, 2);
	}

	@Override
	public void initElements() {
		// A supplier is queued rather than a built entry, so the builder runs only when the
		// element list consumes it. The registry name here must match the one given to
		// DungeonHooks in init.
		elements.entities.add(
				() -> EntityEntryBuilder.create().entity(EntityCustom.class).id(new ResourceLocation("valrirex", "spider_obsidian"), ENTITYID)
						.name("spider_obsidian").tracker(64, 3, true).egg(-16777216, -13434829).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
            // Collects every biome in the given registry, so the spawn entry below covers all of
            // them rather than a chosen few.
            Biome[] spawnBiomes = allbiomes(Biome.field_185377_q);
		// Forge spawn entry with weight 10 and groups of 2 to 4, in the monster category.
		EntityRegistry.addSpawn(EntityCustom.class, 10, 2, 4, EnumCreatureType.MONSTER, spawnBiomes);
		// Adds the mob to dungeon spawner selection with weight 180, keyed by the same registry
		// name used in initElements.
		DungeonHooks.addDungeonMob(new ResourceLocation("valrirex:spider_obsidian"), 180);
	}
        /**
         * Copies the registry's iteration order into an array; an empty registry gives a
         * zero-length array.
         */
        private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> reg)
	{
		Iterator<Biome> itr = reg.iterator();
		ArrayList<Biome> list = new ArrayList<>();
		while(itr.hasNext())
			list.add(itr.next());
		return list.toArray(new Biome[list.size()]);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Client-only: binds the entity class to a RenderLiving built from the nested model with a
		// 0.5 shadow size. Its texture override returns the same path for every entity.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new ModelSpiderObsidiana(), 0.5f) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("valrirex:textures/spiderobsidian.png");
				}
			};
		});
	}
        
	/**
	 * The mob itself: its AI hunts players, its sounds are looked up by name, and its damage
	 * handler filters sources before deferring to the inherited one.
	 */
	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			this.func_70105_a(1.6F, 0.8F);
			this.field_70728_aV = 5;
			this.field_70178_ae = true;
			this.func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			// Movement tasks go in the first list and target selection in the second. Within each
			// list a lower number means higher priority, so melee chasing at speed 1.2 outranks
			// wandering and idle looking.
			this.field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 1.2D, true));
			this.field_70714_bg.func_75776_a(2, new EntityAIWanderAvoidWater(this, 1.0D));
			this.field_70714_bg.func_75776_a(3, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(4, new EntityAISwimming(this));
			// Targets the nearest player first, then falls back to retaliating against whatever
			// hurt it.
			this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
			this.field_70715_bh.func_75776_a(2, new EntityAIHurtByTarget(this, true, new Class[0]));
		}

		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.ARTHROPOD;
		}

		/**
		 * Returns the item form of a block rather than a plain item, via Item.func_150898_a on a
		 * Blocks field.
		 */
		protected Item func_146068_u() {
			return Item.func_150898_a(Blocks.field_150343_Z);
		}

		/**
		 * Each sound is fetched from the SoundEvent registry by its vanilla key on every call. The
		 * hurt sound ignores the DamageSource and always uses the stone-breaking key.
		 */
		public SoundEvent func_184639_G() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.spider.ambient"));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("block.stone.break"));
		}

		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));
		}

		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Each rejecting branch returns false before super is reached, so the inherited
			// handler never sees that damage. The first two branches test the type of the source's
			// func_76364_f entity; the next two compare the source by identity against two shared
			// DamageSource constants.
			if (source.func_76364_f() instanceof EntityArrow) {
				return false;
			}
			if (source.func_76364_f() instanceof EntityPotion) {
				return false;
			}
			if (source == DamageSource.field_76379_h) {
				return false;
			}
			if (source == DamageSource.field_76367_g) {
				return false;
			}
			// players can only hurt it while holding a diamond pickaxe
			if (source.func_76346_g() instanceof EntityPlayer) {
				EntityPlayer player = (EntityPlayer) source.func_76346_g();
				ItemStack heldItem = player.func_184614_ca();
				// The held item from func_184614_ca is compared by identity with one Items
				// constant. A player holding any other item gets false, while a hit from a
				// non-player entity skips this block and falls through to super.
				if (heldItem.func_77973_b() != Items.field_151046_w) {
					return false;
				}
			}
			// Sources that pass every filter get the inherited handling and its return value.
			return super.func_70097_a(source, amount);
		}

		/**
		 * Super is called first so the attribute map is filled before four base values are set:
		 * 0.4, 0.3, 10 and 4, for the attributes named on each line. Each value is set only if the
		 * map returns a non-null instance.
		 */
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0.4D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10.0D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4.0D);
		}
	}

	/**
	 * Block model of eleven top-level parts, built once in the constructor. Every leg except leg4
	 * carries a child part that holds its box at a fixed yaw.
	 */
	public static class ModelSpiderObsidiana extends net.minecraft.client.model.ModelBase {
		private final net.minecraft.client.model.ModelRenderer head;
		private final net.minecraft.client.model.ModelRenderer body0;
		private final net.minecraft.client.model.ModelRenderer body1;
		private final net.minecraft.client.model.ModelRenderer leg0;
		private final net.minecraft.client.model.ModelRenderer leg0_r1;
		private final net.minecraft.client.model.ModelRenderer leg1;
		private final net.minecraft.client.model.ModelRenderer leg1_r1;
		private final net.minecraft.client.model.ModelRenderer leg2;
		private final net.minecraft.client.model.ModelRenderer leg2_r1;
		private final net.minecraft.client.model.ModelRenderer leg3;
		private final net.minecraft.client.model.ModelRenderer leg3_r1;
		private final net.minecraft.client.model.ModelRenderer leg4;
		private final net.minecraft.client.model.ModelRenderer leg5;
		private final net.minecraft.client.model.ModelRenderer leg5_r1;
		private final net.minecraft.client.model.ModelRenderer leg6;
		private final net.minecraft.client.model.ModelRenderer leg6_r1;
		private final net.minecraft.client.model.ModelRenderer leg7;
		private final net.minecraft.client.model.ModelRenderer leg7_r1;

		public ModelSpiderObsidiana() {
			field_78090_t = 64;
			field_78089_u = 64;

			head = new net.minecraft.client.model.ModelRenderer(this);
			head.func_78793_a(0.0F, 15.0F, -3.0F);
			head.field_78804_l.add(new net.minecraft.client.model.ModelBox(head, 32, 4, -4.0F, -4.0F, -8.0F, 8, 8, 8, 0.0F, false));

			body0 = new net.minecraft.client.model.ModelRenderer(this);
			body0.func_78793_a(0.0F, 15.0F, 0.0F);
			body0.field_78804_l.add(new net.minecraft.client.model.ModelBox(body0, 0, 0, -3.0F, -3.0F, -3.0F, 6, 6, 6, 0.0F, false));

			body1 = new net.minecraft.client.model.ModelRenderer(this);
			body1.func_78793_a(0.0F, 15.0F, 9.0F);
			body1.field_78804_l.add(new net.minecraft.client.model.ModelBox(body1, 0, 23, -6.0F, -8.0F, -6.0F, 12, 12, 12, 0.0F, false));

			leg0 = new net.minecraft.client.model.ModelRenderer(this);
			leg0.func_78793_a(-4.0F, 15.0F, 2.0F);

			// Child positions undo the parent's x and z. leg0 sits at (-4, 15, 2) and its child at
			// (4, 9, -2) relative to it, which puts the child's origin at (0, 24, 0). The box then
			// reaches from x -19 to -3, so left legs extend toward negative x and right legs
			// mirror them from 3 to 19.
			leg0_r1 = new net.minecraft.client.model.ModelRenderer(this);
			leg0_r1.func_78793_a(4.0F, 9.0F, -2.0F);
			leg0.func_78792_a(leg0_r1);
			// Only the yaw is set, so each leg fans out horizontally. Left and right legs use
			// different angles rather than exact mirrors, for example 0.5672 here and -0.6109 on
			// leg1.
			setRotationAngle(leg0_r1, 0.0F, 0.5672F, 0.0F);
			leg0_r1.field_78804_l.add(new net.minecraft.client.model.ModelBox(leg0_r1, 18, 0, -19.0F, -10.0F, 1.0F, 16, 2, 2, 0.0F, false));

			leg1 = new net.minecraft.client.model.ModelRenderer(this);
			leg1.func_78793_a(4.0F, 15.0F, 2.0F);

			leg1_r1 = new net.minecraft.client.model.ModelRenderer(this);
			leg1_r1.func_78793_a(-4.0F, 9.0F, -2.0F);
			leg1.func_78792_a(leg1_r1);
			setRotationAngle(leg1_r1, 0.0F, -0.6109F, 0.0F);
			leg1_r1.field_78804_l.add(new net.minecraft.client.model.ModelBox(leg1_r1, 18, 0, 3.0F, -10.0F, 1.0F, 16, 2, 2, 0.0F, false));

			leg2 = new net.minecraft.client.model.ModelRenderer(this);
			leg2.func_78793_a(-4.0F, 15.0F, 1.0F);

			leg2_r1 = new net.minecraft.client.model.ModelRenderer(this);
			leg2_r1.func_78793_a(4.0F, 9.0F, -1.0F);
			leg2.func_78792_a(leg2_r1);
			setRotationAngle(leg2_r1, 0.0F, 0.2618F, 0.0F);
			leg2_r1.field_78804_l.add(new net.minecraft.client.model.ModelBox(leg2_r1, 18, 0, -19.0F, -10.0F, 0.0F, 16, 2, 2, 0.0F, false));

			leg3 = new net.minecraft.client.model.ModelRenderer(this);
			leg3.func_78793_a(4.0F, 15.0F, 1.0F);

			leg3_r1 = new net.minecraft.client.model.ModelRenderer(this);
			leg3_r1.func_78793_a(-4.0F, 9.0F, -1.0F);
			leg3.func_78792_a(leg3_r1);
			setRotationAngle(leg3_r1, 0.0F, -0.0436F, 0.0F);
			leg3_r1.field_78804_l.add(new net.minecraft.client.model.ModelBox(leg3_r1, 18, 0, 3.0F, -10.0F, 0.0F, 16, 2, 2, 0.0F, false));

			// leg4 has no child and no rotation; its box sits directly on it, from x -15 to 1.
			leg4 = new net.minecraft.client.model.ModelRenderer(this);
			leg4.func_78793_a(-4.0F, 15.0F, 0.0F);
			leg4.field_78804_l.add(new net.minecraft.client.model.ModelBox(leg4, 18, 0, -15.0F, -1.0F, -1.0F, 16, 2, 2, 0.0F, false));

			leg5 = new net.minecraft.client.model.ModelRenderer(this);
			leg5.func_78793_a(4.0F, 15.0F, 0.0F);

			leg5_r1 = new net.minecraft.client.model.ModelRenderer(this);
			leg5_r1.func_78793_a(-4.0F, 9.0F, 0.0F);
			leg5.func_78792_a(leg5_r1);
			setRotationAngle(leg5_r1, 0.0F, 0.4363F, 0.0F);
			leg5_r1.field_78804_l.add(new net.minecraft.client.model.ModelBox(leg5_r1, 18, 0, 3.0F, -10.0F, -1.0F, 16, 2, 2, 0.0F, false));

			leg6 = new net.minecraft.client.model.ModelRenderer(this);
			leg6.func_78793_a(-4.0F, 15.0F, -1.0F);

			leg6_r1 = new net.minecraft.client.model.ModelRenderer(this);
			leg6_r1.func_78793_a(4.0F, 9.0F, 1.0F);
			leg6.func_78792_a(leg6_r1);
			setRotationAngle(leg6_r1, 0.0F, -0.829F, 0.0F);
			leg6_r1.field_78804_l.add(new net.minecraft.client.model.ModelBox(leg6_r1, 18, 0, -19.0F, -10.0F, -2.0F, 16, 2, 2, 0.0F, false));

			leg7 = new net.minecraft.client.model.ModelRenderer(this);
			leg7.func_78793_a(4.0F, 15.0F, -1.0F);

			leg7_r1 = new net.minecraft.client.model.ModelRenderer(this);
			leg7_r1.func_78793_a(-4.0F, 9.0F, 1.0F);
			leg7.func_78792_a(leg7_r1);
			setRotationAngle(leg7_r1, 0.0F, 0.9599F, 0.0F);
			leg7_r1.field_78804_l.add(new net.minecraft.client.model.ModelBox(leg7_r1, 18, 0, 3.0F, -10.0F, -2.0F, 16, 2, 2, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// Only the top-level parts are drawn here; the _r1 parts render through the legs they
			// were added to as children.
			head.func_78785_a(scale);
			body0.func_78785_a(scale);
			body1.func_78785_a(scale);
			leg0.func_78785_a(scale);
			leg1.func_78785_a(scale);
			leg2.func_78785_a(scale);
			leg3.func_78785_a(scale);
			leg4.func_78785_a(scale);
			leg5.func_78785_a(scale);
			leg6.func_78785_a(scale);
			leg7.func_78785_a(scale);
		}

		/**
		 * Writes the three rotation fields on the given part. The constructor calls it only on
		 * child parts.
		 */
		public void setRotationAngle(net.minecraft.client.model.ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
			// Super runs first, then only the head is turned, so the legs keep the fixed angles
			// set in the constructor. For example, a netHeadYaw of 90 gives about 1.5708.
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
			// head yaw and pitch, degrees to radians
			head.field_78796_g = netHeadYaw / 57.295776F;
			head.field_78795_f = headPitch / 57.295776F;
		}
	}
}
