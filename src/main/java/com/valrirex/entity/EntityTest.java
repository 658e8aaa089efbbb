/*
 * Defines a mod element that registers a trigger creature, its client renderer and its model, and
 * the creature's one-time job of clearing nearby mobs and building a dungeon from saved structure
 * templates. On the server, the creature's first living update marks it triggered. It then removes
 * nearby EntityUltraSkeleton creatures at once, queues delayed removal for every trigger creature
 * in range, itself included, and starts placing the structures. The static scheduledTasks map
 * carries those delayed removals until the server-tick handler counts them down and runs them.
 * Structure placement recurses through a fixed table of parent and child templates, then spawns
 * the entities saved in each template.
 */
package com.valrirex.entity;

import com.valrirex.ElementsValrirexMod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.gen.structure.template.PlacementSettings;
import net.minecraft.world.gen.structure.template.Template;
import net.minecraft.world.gen.structure.template.TemplateManager;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsValrirexMod.ModElement.Tag
public class EntityTest extends ElementsValrirexMod.ModElement {
	public static final int ENTITYID = 9;
	public static final int ENTITYID_RANGED = 10;

	public EntityTest(ElementsValrirexMod instance) {
		super(instance, 13);
	}

	@Override
	public void initElements() {
		// Registered as valrirex:test under ENTITYID, with a tracking range of 64, updates every 3
		// ticks, and velocity updates sent.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
			.id(new ResourceLocation("valrirex", "test"), ENTITYID).name("test").tracker(64, 3, true).build());
	}

	/**
	 * Copies every biome the registry iterator yields into an array, in iteration order; an empty
	 * registry gives a zero-length array.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator<Biome> itr = in.iterator();
		ArrayList<Biome> ls = new ArrayList<>();
		while (itr.hasNext())
			ls.add(itr.next());
		return ls.toArray(new Biome[ls.size()]);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Client-only renderer: ModelTrigger is drawn with a shadow size of 0.5, and every
		// instance uses the single texture below.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager ->
			new RenderLiving(renderManager, new ModelTrigger(), 0.5f) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("valrirex:textures/trigger.png");
				}
			});
	}

	@Mod.EventBusSubscriber
	public static class EntityCustom extends EntityCreature {
		/**
		 * Maps each pending task to the ticks it has left. A task is keyed by its own Runnable, so
		 * scheduling the same Runnable again replaces its delay, while each new lambda is a
		 * separate entry.
		 */
		private static final Map<Runnable, Integer> scheduledTasks = new HashMap<>();
		/** Set by this trigger's first update on the server, so it clears, schedules and places once. */
		private boolean triggered = false;

		/**
		 * Fixes the size at 0.6 by 1.8 and gives no experience on death; the final call keeps the
		 * creature from being unloaded as a despawnable mob.
		 */
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 0;
			field_70178_ae = false;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
		}

		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		protected boolean func_70692_ba() {
			return false;
		}

		protected Item func_146068_u() {
			return null;
		}

		public SoundEvent func_184639_G() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}

		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));
		}

		protected float func_70599_aP() {
			return 1;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Four attributes are set to 0, 0.3, 10 and 3 respectively, and each null check skips
			// an attribute the entity does not have.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}

		@SubscribeEvent
		public static void onServerTick(TickEvent.ServerTickEvent event) {
			// Counting down only in the END phase means each task loses exactly one tick per
			// server tick. A delay of 3 runs on the third END phase, and a delay of 0 or 1 runs on
			// the first, because the decremented value is already at or below zero.
			if (event.phase == TickEvent.Phase.END) {
				Iterator<Map.Entry<Runnable, Integer>> iterator = scheduledTasks.entrySet().iterator();
				while (iterator.hasNext()) {
					Map.Entry<Runnable, Integer> entry = iterator.next();
					int remainingTicks = entry.getValue() - 1;
					if (remainingTicks <= 0) {
						entry.getKey().run();
						// Removing through the iterator drops the finished task without a
						// ConcurrentModificationException during the loop.
						iterator.remove();
					} else {
						entry.setValue(remainingTicks);
					}
				}
			}
		}

		/**
		 * Lists the children of a template: childStructures[i] is placed at the parent's base
		 * position plus relativePositions[i], so both arrays must be the same length.
		 */
		private static class StructureData {
			public final String[] childStructures;
			public final BlockPos[] relativePositions;
			public StructureData(String[] childStructures, BlockPos[] relativePositions) {
				this.childStructures = childStructures;
				this.relativePositions = relativePositions;
			}
		}

		public static void scheduleTask(Runnable task, int delayTicks) {
			scheduledTasks.put(task, delayTicks);
		}

		@SubscribeEvent
		public static void onEntityUpdate(LivingEvent.LivingUpdateEvent event) {
			if (event.getEntityLiving() instanceof EntityCustom) {
				EntityCustom customEntity = (EntityCustom) event.getEntityLiving();
				World world = customEntity.field_70170_p;
				// The client side never runs this, and the triggered flag makes the clearing and
				// building happen once per trigger entity.
				if (!world.field_72995_K && !customEntity.triggered) {
					customEntity.triggered = true;
					BlockPos entityPos = customEntity.func_180425_c();
					// The search box spans 100 blocks on each side of the trigger on every axis, a
					// 200-block cube.
					AxisAlignedBB area = new AxisAlignedBB(entityPos.func_177958_n() - 100, entityPos.func_177956_o() - 100, entityPos.func_177952_p() - 100, entityPos.func_177958_n() + 100, entityPos.func_177956_o() + 100, entityPos.func_177952_p() + 100);
					List<Entity> entities = world.func_72872_a(Entity.class, area);
					for (Entity entity : entities) {
						if (entity instanceof EntityUltraSkeleton.EntityCustom) {
							entity.func_70106_y();
						} else if (entity instanceof EntityCustom) {
							// Gives a delay of 0 to 9 ticks. The trigger itself is inside the box,
							// so it schedules its own removal here too.
							int delayTicks = (int) (Math.random() * 10);
							scheduleTask(() -> {
								// The death check stops an entity that has already been removed by
								// other means from being removed a second time.
								if (!entity.field_70128_L)
									entity.func_70106_y();
							}, delayTicks);
						}
					}
					// The trigger's own removal is only scheduled, not done, so it is normally
					// still alive here and the structures are placed.
					if (!customEntity.field_70128_L)
						placeStructuresAround(world, entityPos);
				}
			}
		}

		private static void placeStructuresAround(World world, BlockPos basePos) {
			System.out.println("placeStructuresAround ejecutado en: " + basePos);
			Map<String, StructureData> structureRelations = new HashMap<>();
			// The root "dungeon" places four "dungeon_room" children, and each room places two
			// "dungeon_spawner" children.
			structureRelations.put("dungeon", new StructureData(
				new String[] { "dungeon_room", "dungeon_room", "dungeon_room", "dungeon_room" },
				new BlockPos[] { new BlockPos(10, 0, 0), new BlockPos(0, 0, 8), new BlockPos(-8, 0, 0), new BlockPos(0, 0, -8) }
			));
			structureRelations.put("dungeon_room", new StructureData(
				new String[] { "dungeon_spawner", "dungeon_spawner" },
				new BlockPos[] { new BlockPos(16, 0, 0), new BlockPos(0, 0, 16) }
			));
			// With no table entry for "dungeon_spawner", recursion stops there: 1 dungeon, 4 rooms
			// and 8 spawners make 13 template placements. For a base at (0,64,0), the first room
			// goes to (10,64,0) and its spawners to (26,64,0) and (10,64,16).
			generateStructure(world, "dungeon", basePos, structureRelations);
		}

		private static void generateStructure(World world, String structureName, BlockPos basePos, Map<String, StructureData> structureRelations) {
			System.out.println("Generando estructura base: " + structureName + " en posiciÃ³n: " + basePos);
			// The cast needs a server world; the caller only runs on the server side.
			TemplateManager templateManager = ((WorldServer) world).func_184163_y();
			Template template = templateManager.func_186237_a(world.func_73046_m(), new ResourceLocation("valrirex", structureName));
			// A missing template returns early, so none of its blocks, entities or children are
			// placed, while its siblings still go ahead.
			if (template == null) {
				System.err.println("No se pudo cargar la estructura: " + structureName);
				return;
			}
			PlacementSettings settings = new PlacementSettings()
					.func_186214_a(Mirror.NONE)
					.func_186220_a(Rotation.NONE)
					.func_186222_a(false);
			// The chunk at the base position is marked modified before blocks are placed so it
			// gets saved.
			Chunk chunk = world.func_175726_f(basePos);
			chunk.func_177427_f(true);
			template.func_186253_b(world, basePos, settings);
			System.out.println("Estructura " + structureName + " colocada en: " + basePos);
			placeEntitiesFromTemplate(world, template, basePos, settings);
			if (structureRelations.containsKey(structureName)) {
				StructureData data = structureRelations.get(structureName);
				for (int i = 0; i < data.childStructures.length; i++) {
					String childStructureName = data.childStructures[i];
					// Child offsets are added to the parent's base position, not the root's, so
					// nested offsets accumulate.
					BlockPos childBasePos = basePos.func_177971_a(data.relativePositions[i]);
					System.out.println("Generando estructura hija: " + childStructureName + " en posiciÃ³n relativa: " + childBasePos);
					generateStructure(world, childStructureName, childBasePos, structureRelations);
				}
			}
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// Runs each server tick until the block state directly below passes the check, after
			// which the trigger is removed in the same tick.
			if (!field_70170_p.field_72995_K && shouldTriggerStructureGeneration()) {
				System.out.println("EntityTest disparando evento de generaciÃ³n de estructuras...");
				BlockPos basePos = this.func_180425_c();
				// If the living-update handler has already set triggered for this entity, no
				// second dungeon is placed, and only the removal happens.
				if (!triggered) {
					triggered = true;
					placeStructuresAround(field_70170_p, basePos);
				}
				this.func_70106_y();
			}
		}

		private boolean shouldTriggerStructureGeneration() {
			IBlockState blockStateBelow = field_70170_p.func_180495_p(this.func_180425_c().func_177977_b());
			return blockStateBelow.func_185917_h();
		}

		private static boolean isChunkLoaded(World world, BlockPos pos) {
			return world.func_175667_e(pos);
		}

		private static void placeEntitiesFromTemplate(World world, Template template, BlockPos origin, PlacementSettings settings) {
			NBTTagCompound templateNBT = new NBTTagCompound();
			template.func_189552_a(templateNBT);
			// The template's entities are read from its NBT form: type 10 selects compound
			// entries, and type 6 selects the double list for "pos".
			NBTTagList entityList = templateNBT.func_150295_c("entities", 10);
			for (int i = 0; i < entityList.func_74745_c(); ++i) {
				NBTTagCompound entityData = entityList.func_150305_b(i);
				NBTTagList pos = entityData.func_150295_c("pos", 6);
				// Saved positions are relative to the template, so the origin is added. For pos
				// (2.5, 1, 3.5) and origin (100, 64, -20), the result is (102.5, 65, -16.5).
				double x = pos.func_150309_d(0) + origin.func_177958_n();
				double y = pos.func_150309_d(1) + origin.func_177956_o();
				double z = pos.func_150309_d(2) + origin.func_177952_p();
				// The id and the entity's own data sit in the entry's "nbt" compound, beside "pos".
				NBTTagCompound entityNBT = entityData.func_74775_l("nbt");
				String entityIdString = entityNBT.func_74779_i("id");
				ResourceLocation entityId = new ResourceLocation(entityIdString);
				Entity entity = EntityList.func_188429_b(entityId, world);
				// An id that does not resolve to an entity type gives null, and that entry is
				// skipped.
				if (entity != null) {
					entity.func_70020_e(entityNBT);
					// Setting the position after reading entityNBT means x, y and z win over any
					// position applied from the data.
					entity.func_70107_b(x, y, z);
					world.func_72838_d(entity);
				}
			}
		}
	}

	public static class ModelTrigger extends ModelBase {
		private final ModelRenderer body;
		private final ModelRenderer body_r1;
		private final ModelRenderer head;
		private final ModelRenderer comb;
		private final ModelRenderer beak;
		private final ModelRenderer leg0;
		private final ModelRenderer leg1;
		private final ModelRenderer wing0;
		private final ModelRenderer wing1;

		public ModelTrigger() {
			// The texture sheet is 64 by 32, which the UV offsets of every box below refer to.
			field_78090_t = 64;
			field_78089_u = 32;

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 16.0F, 0.0F);
			body_r1 = new ModelRenderer(this);
			body_r1.func_78793_a(0.0F, 0.0F, 8.0F);
			body.func_78792_a(body_r1);
			// Rotates the child by 1.5708 radians, about a quarter turn around X, so the 6 by 8 by
			// 6 box lies along the body.
			setRotationAngle(body_r1, 1.5708F, 0.0F, 0.0F);
			body_r1.field_78804_l.add(new ModelBox(body_r1, 0, 9, -3.0F, -12.0F, -3.0F, 6, 8, 6, 0.0F, false));

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 15.0F, -4.0F);
			head.field_78804_l.add(new ModelBox(head, 0, 0, -2.0F, -6.0F, -2.0F, 4, 6, 3, 0.0F, false));
			comb = new ModelRenderer(this);
			comb.func_78793_a(0.0F, 0.0F, 0.0F);
			head.func_78792_a(comb);
			comb.field_78804_l.add(new ModelBox(comb, 14, 4, -1.0F, -2.0F, -3.0F, 2, 2, 2, 0.0F, false));
			beak = new ModelRenderer(this);
			beak.func_78793_a(0.0F, 0.0F, 0.0F);
			head.func_78792_a(beak);
			beak.field_78804_l.add(new ModelBox(beak, 14, 0, -2.0F, -4.0F, -4.0F, 4, 2, 2, 0.0F, false));
			leg0 = new ModelRenderer(this);
			leg0.func_78793_a(-2.0F, 19.0F, 1.0F);
			leg0.field_78804_l.add(new ModelBox(leg0, 26, 0, -1.0F, 0.0F, -3.0F, 3, 5, 3, 0.0F, false));
			leg1 = new ModelRenderer(this);
			leg1.func_78793_a(1.0F, 19.0F, 1.0F);
			leg1.field_78804_l.add(new ModelBox(leg1, 26, 0, -1.0F, 0.0F, -3.0F, 3, 5, 3, 0.0F, false));
			wing0 = new ModelRenderer(this);
			wing0.func_78793_a(-3.0F, 13.0F, 0.0F);
			wing0.field_78804_l.add(new ModelBox(wing0, 24, 13, -1.0F, 0.0F, -3.0F, 1, 4, 6, 0.0F, false));
			wing1 = new ModelRenderer(this);
			wing1.func_78793_a(3.0F, 13.0F, 0.0F);
			wing1.field_78804_l.add(new ModelBox(wing1, 24, 13, 0.0F, 0.0F, -3.0F, 1, 4, 6, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// Children are drawn through their parents: body draws body_r1, and head draws comb
			// and beak, so only the six top-level parts are rendered here.
			body.func_78785_a(scale);
			head.func_78785_a(scale);
			leg0.func_78785_a(scale);
			leg1.func_78785_a(scale);
			wing0.func_78785_a(scale);
			wing1.func_78785_a(scale);
		}

		/**
		 * Angles are in radians and are set directly on the part, replacing any earlier rotation.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entityIn) {
			// Only the base implementation is called, so no parts are animated from movement or
			// head angles.
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entityIn);
		}
	}
}
