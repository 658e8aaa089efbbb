/*
 * Registers a custom hostile mob together with its client renderer and model. initElements queues
 * an EntityEntryBuilder entry for EntityCustom under ENTITYID, and preInit, on the client only,
 * binds EntityCustom to a RenderLiving that draws ModelUltraSkeleton with a single texture. Each
 * func_70071_h_ call on EntityCustom counts down two cooldown fields, may summon two helper mobs
 * chosen by health ratio, may call lightning at low health, and edits nearby blocks. A hit that
 * super accepts in func_70097_a may also teleport it. The model builds its parts once in its
 * constructor, func_78087_a poses them and func_78088_a draws them.
 */
package com.valrirex.entity;

import com.valrirex.ElementsValrirexMod;
import com.valrirex.util.handlers.LootTableHandler;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIWanderAvoidWater;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntityWitherSkeleton;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsValrirexMod.ModElement.Tag
public class EntityUltraSkeleton extends ElementsValrirexMod.ModElement {
    /**
     * Passed to id() in initElements together with the "valrirex:ultra_skeleton" ResourceLocation.
     */
    public static final int ENTITYID = 1;
    public static final int ENTITYID_RANGED = 2;

    public EntityUltraSkeleton(ElementsValrirexMod instance) {
        super(instance, 1);
    }

    @Override
    public void initElements() {
        // The lambda runs only when elements.entities is consumed, so the EntityEntry is built at
        // that point rather than during initElements.
        elements.entities.add(() -> EntityEntryBuilder.create()
                .entity(EntityCustom.class)
                .id(new ResourceLocation("valrirex", "ultra_skeleton"), ENTITYID)
                .name("ultra_skeleton")
                .tracker(64, 3, true)
                .egg(-3407872, -3407668)
                .build());
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void preInit(FMLPreInitializationEvent event) {
        // The anonymous RenderLiving takes a new ModelUltraSkeleton and 0.5f. Its override
        // func_110775_a returns the same texture path for every entity and builds a new
        // ResourceLocation on each call.
        RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
                renderManager -> new RenderLiving(renderManager, new ModelUltraSkeleton(), 0.5f) {
                    protected ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("valrirex:textures/skeleton.png");
                    }
                });
    }

    /**
     * Server-side behavior hangs off func_70071_h_. Cooldowns tick there before the summon and
     * lightning checks, and the teleport is triggered from func_70097_a.
     */
    public static class EntityCustom extends EntityMob {
        /**
         * Set to 100 by teleportIfNecessary and counted down once per func_70071_h_ call. While it
         * is above 0, hits do not cause a teleport.
         */
        private int teleportCooldown = 0;
        /**
         * Set to 200 by handleSummoning and counted down once per func_70071_h_ call. A summon is
         * only possible once it reaches 0.
         */
        private int summonCooldown = 0;
        private int hitsReceived = 0;

        /**
         * Both hands receive the same item, Items.field_151048_u. The helpers that handleSummoning
         * creates also get func_110163_bv and func_94061_f(false), the same two calls made here.
         */
        public EntityCustom(World world) {
            super(world);
            func_70105_a(0.6F, 1.8F);
            field_70728_aV = 15;
            field_70178_ae = true;
            this.func_110163_bv();
            this.func_94061_f(false);

            this.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(Items.field_151048_u, 1));
            this.func_184201_a(EntityEquipmentSlot.OFFHAND, new ItemStack(Items.field_151048_u, 1));

            this.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(Items.field_151173_ae, 1));
            this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(Items.field_151175_af, 1));
        }

        @Override
        protected void func_184651_r() {
            // The first task list gets three entries at priorities 1 to 3, and the second list
            // gets two entries at priorities 1 and 2.
            this.field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 1.2D, true));
            this.field_70714_bg.func_75776_a(2, new EntityAIWanderAvoidWater(this, 0.8D));
            this.field_70714_bg.func_75776_a(3, new EntityAILookIdle(this));

            this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true, new Class[0]));
            this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget<>(this, EntityPlayer.class, true));
        }

        @Override
        protected ResourceLocation func_184647_J() {
            // A fresh Random is created on every call, so each lookup is an independent 50/50
            // choice between the two LootTableHandler tables.
            Random rand = new Random();
            if (rand.nextBoolean()) {
                return LootTableHandler.ULTRA_SKELETON;
            } else {
                return LootTableHandler.ULTRA_SKELETON_SECRET;
            }
        }

        @Override
        public SoundEvent func_184639_G() {
            // Each of the three sound getters looks up a registry entry by ResourceLocation on
            // every call instead of keeping it in a field.
            return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.wither.ambient"));
        }

        @Override
        public SoundEvent func_184601_bQ(DamageSource ds) {
            return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.blaze.hurt"));
        }

        @Override
        public SoundEvent func_184615_bR() {
            return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.skeleton_horse.death"));
        }

        @Override
        protected float func_70599_aP() {
            return 1.0F;
        }

        @Override
        public boolean func_70097_a(DamageSource source, float amount) {
            // Returning false here happens before super is called, so such a hit never reaches
            // super and can never trigger teleportIfNecessary.
            if (source.func_76347_k()) {
                return false;
            }

            boolean wasDamaged = super.func_70097_a(source, amount);
            if (wasDamaged) {
                // Only runs when super reports that the hit was taken. Inside teleportIfNecessary,
                // the teleport cooldown then decides whether a jump actually happens.
                teleportIfNecessary();
            }
            return wasDamaged;
        }

        @Override
        protected void func_110147_ax() {
            super.func_110147_ax();
            // Each attribute is written only when func_110148_a returns it. The values are 9, 0.4,
            // 120 and 6. The 120 is the maximum that the health-ratio examples elsewhere in the
            // class assume.
            if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
                this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(9);
            if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.4);
            if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(120);
            if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6);
        }

        @Override
        public void func_184178_b(EntityPlayerMP player) {
            // Both player-tracking overrides only delegate to super and add no behavior.
            super.func_184178_b(player);
        }

        @Override
        public void func_184203_c(EntityPlayerMP player) {
            super.func_184203_c(player);
        }

        @Override
        public void func_70071_h_() {
            // super runs first, so the cooldowns and checks below act on state after the inherited
            // update. Because each cooldown is decremented before it is tested, a summonCooldown
            // of 200 set on tick t reaches 0 and allows the next summon on tick t+200.
            super.func_70071_h_();

            if (teleportCooldown > 0) {
                teleportCooldown--;
            }
            if (summonCooldown > 0) {
                summonCooldown--;
            }

            // This needs the server side, a player from func_72890_a with 16 and a passing
            // func_70685_l. Otherwise nothing is summoned, however long the cooldown has been 0.
            if (!this.field_70170_p.field_72995_K && summonCooldown == 0 && canSeePlayer()) {
                handleSummoning();
            }

            // The ratio check runs every server tick, so below one fifth of func_110138_aP (for
            // example 24 of 120) each tick gets its own 1-in-50 strike roll.
            if (!this.field_70170_p.field_72995_K && ((double) this.func_110143_aJ() / this.func_110138_aP()) <= 0.2) {
                handleLightningAttack();
            }

            // This call has no side check, so it runs on every func_70071_h_ call, whichever side
            // that is.
            checkAndHandleEnvironment();
        }

        private boolean canSeePlayer() {
            // Only players within the distance of 16 passed to func_72890_a count. A null result
            // makes this method return false without calling func_70685_l.
            EntityPlayer closestPlayer = this.field_70170_p.func_72890_a(this, 16);
            return closestPlayer != null && this.func_70685_l(closestPlayer);
        }

        private void handleSummoning() {
            // The ratio is computed once per call, so both helpers of one summon come from the
            // same tier. With a maximum of 120: health 90 gives 0.75 and EntitySkeleton, 60 gives
            // 0.5 and EntityWitherSkeleton, and 48 gives exactly 0.4, which fails the > 0.4 test
            // and yields EntityZombie.
            double healthPercentage = (double) this.func_110143_aJ() / this.func_110138_aP();
            int numMobs = 2;
            // The cooldown is set before any spawn attempt, so it still applies when
            // findValidSpawnPosition returns null and no helper appears.
            summonCooldown = 200;

            for (int i = 0; i < numMobs; i++) {
                EntityMob mob = null;

                if (healthPercentage > 0.7) {
                    mob = new EntitySkeleton(this.field_70170_p);
                    mob.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(Items.field_151028_Y));
                    mob.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(Items.field_151030_Z));
                    mob.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(Items.field_151165_aa));
                    mob.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(Items.field_151167_ab));
                    mob.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(Items.field_151041_m));
                } else if (healthPercentage > 0.4) {
                    mob = new EntityWitherSkeleton(this.field_70170_p);
                    mob.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(Items.field_151171_ah));
                    mob.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(Items.field_151149_ai));
                    mob.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(Items.field_151151_aj));
                    mob.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(Items.field_151169_ag));
                    mob.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(Items.field_151010_B));
                } else {
                    mob = new EntityZombie(this.field_70170_p);
                    mob.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(Items.field_151175_af));
                    mob.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(Items.field_151161_ac));
                    mob.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(Items.field_151048_u));
                }

                if (mob != null) {
                    // Each helper searches from the entity's current position in the same scan
                    // order. When no spot is found, that helper is simply not added to the world.
                    BlockPos spawnPos = findValidSpawnPosition(this.func_180425_c());
                    if (spawnPos != null) {
                        // The 0.5 offsets place the helper at the middle of the chosen block in x
                        // and z. y stays at the block's integer height.
                        mob.func_70107_b(spawnPos.func_177958_n() + 0.5, spawnPos.func_177956_o(), spawnPos.func_177952_p() + 0.5);
                        mob.func_110163_bv();
                        mob.func_94061_f(false);
                        this.field_70170_p.func_72838_d(mob);
                    }
                }
            }
        }

        private BlockPos findValidSpawnPosition(BlockPos center) {
            // The scan covers a 7 by 7 square at the entity's own height, running dz fastest from
            // (-3, -3) to (3, 3). It returns the first position where func_175623_d holds there
            // and func_185917_h holds for the state below. It returns null if none of the 49
            // positions qualify.
            for (int dx = -3; dx <= 3; dx++) {
                for (int dz = -3; dz <= 3; dz++) {
                    BlockPos checkPos = center.func_177982_a(dx, 0, dz);
                    BlockPos groundPos = checkPos.func_177977_b();
                    if (this.field_70170_p.func_175623_d(checkPos) && this.field_70170_p.func_180495_p(groundPos).func_185917_h()) {
                        return checkPos;
                    }
                }
            }
            return null;
        }

        private void handleLightningAttack() {
            // Only one in fifty calls strikes, so a bolt fires on about 2 percent of the
            // low-health ticks.
            if (this.field_70146_Z.nextInt(50) == 0) {
                // nextInt(10) - 5 gives offsets from -5 to 4 in x and z. For example, draws of 0
                // and 9 put the bolt at (-5, 0, 4) from the entity. y is never offset.
                BlockPos strikePos = this.func_180425_c().func_177982_a(
                        this.field_70146_Z.nextInt(10) - 5,
                        0,
                        this.field_70146_Z.nextInt(10) - 5
                );
                this.field_70170_p.func_72942_c(new EntityLightningBolt(
                        this.field_70170_p,
                        strikePos.func_177958_n(),
                        strikePos.func_177956_o(),
                        strikePos.func_177952_p(),
                        false
                ));
            }
        }

        private void checkAndHandleEnvironment() {
            BlockPos pos = this.func_180425_c();
            // Each facing in EnumFacing.field_176754_o is checked against the block next to the
            // entity on that side.
            for (EnumFacing direction : EnumFacing.field_176754_o) {
                BlockPos checkPos = pos.func_177972_a(direction);
                Block block = this.field_70170_p.func_180495_p(checkPos).func_177230_c();

                // Clearing adjacent cobwebs
                if (block == Blocks.field_150321_G) {
                    this.field_70170_p.func_175655_b(checkPos, false);
                }

                // Cobblestone underfoot when water or lava is encountered
                if (block == Blocks.field_150355_j || block == Blocks.field_150353_l) {
                    // The replacement always goes to the position below the entity, not to the
                    // matching neighbor. Several matching sides in one call therefore overwrite
                    // the same block.
                    this.field_70170_p.func_175656_a(pos.func_177977_b(), Blocks.field_150347_e.func_176223_P());
                }
            }
        }

        private void teleportIfNecessary() {
            if (teleportCooldown == 0) {
                // The cooldown is set before the attempts, so even if all ten fail, the next 100
                // ticks of hits cause no teleport.
                teleportCooldown = 100;

                for (int i = 0; i < 10; i++) {
                    // (nextDouble() - 0.5) * 20 yields an offset in [-10, 10). For example, a draw
                    // of 0.75 moves the target 5 blocks along that axis.
                    double teleportX = this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5) * 20;
                    double teleportZ = this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5) * 20;
                    BlockPos teleportPos = new BlockPos(teleportX, this.field_70163_u, teleportZ);
                    BlockPos surfacePos = findSurfaceAround(teleportPos);
                    if (surfacePos != null) {
                        // The first column in which findSurfaceAround succeeds wins, and the
                        // return ends the remaining attempts.
                        this.func_70634_a(surfacePos.func_177958_n(), surfacePos.func_177956_o(), surfacePos.func_177952_p());
                        return;
                    }
                }
            }
        }

        private BlockPos findSurfaceAround(BlockPos pos) {
            // The scan runs from func_72800_K() down to 0 in the chosen column. It returns the
            // position above the first y where func_175623_d is false there and true one block up.
            // The entity's current height plays no part in the search. If no y matches, the method
            // returns null.
            for (int y = this.field_70170_p.func_72800_K(); y >= 0; y--) {
                BlockPos checkPos = new BlockPos(pos.func_177958_n(), y, pos.func_177952_p());
                if (!this.field_70170_p.func_175623_d(checkPos) && this.field_70170_p.func_175623_d(checkPos.func_177984_a())) {
                    return checkPos.func_177984_a();
                }
            }
            return null;
        }

        @Override
        public boolean isCreatureType(EnumCreatureType type, boolean forSpawnCount) {
            // Returning false for MONSTER means this entity does not count as that type in the
            // type check. Other types fall through to super.
            if (type == EnumCreatureType.MONSTER) {
                return false;
            }
            return super.isCreatureType(type, forSpawnCount);
        }

        @Override
        public void func_191986_a(float moveStrafe, float moveVertical, float moveForward) {
            // Only the first entry of func_184188_bt() is used. The variable stays null when that
            // list is empty.
            Entity entity = this.func_184188_bt().isEmpty() ? null : this.func_184188_bt().get(0);

            // In the first branch, rotation fields are copied from that entity, and super receives
            // zero strafe together with the entity's field_191988_bg, and only when the entity is
            // an EntityLivingBase. The other branch passes the caller's three values straight to
            // super after setting 0.5F and 0.02F.
            if (this.func_184207_aI()) {
                this.field_70177_z = entity.field_70177_z;
                this.field_70126_B = this.field_70177_z;
                this.field_70125_A = entity.field_70125_A * 0.5F;
                this.func_70101_b(this.field_70177_z, this.field_70125_A);
                this.field_70138_W = 1.0F;
                this.field_70747_aH = this.func_70689_ay() * 0.15F;
                this.field_70761_aq = entity.field_70177_z;
                this.field_70759_as = entity.field_70177_z;

                if (entity instanceof EntityLivingBase) {
                    this.func_70659_e((float) this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e());
                    float forward = ((EntityLivingBase) entity).field_191988_bg;
                    float strafe = 0.0F;
                    super.func_191986_a(strafe, 0.0F, forward);
                }

                this.field_184618_aE = this.field_70721_aZ;
                double movedX = this.field_70165_t - this.field_70169_q;
                double movedZ = this.field_70161_v - this.field_70166_s;
                // The target is func_76133_a of the squared horizontal movement since the last
                // position, multiplied by 4 and capped at 1.0F.
                float targetSwingAmount = MathHelper.func_76133_a(movedX * movedX + movedZ * movedZ) * 4.0F;
                if (targetSwingAmount > 1.0F) {
                    targetSwingAmount = 1.0F;
                }
                // The field moves 40 percent of the way toward the target on each call. For
                // example, 0.5 with a target of 1.0 becomes 0.7, which smooths sudden changes in
                // speed.
                this.field_70721_aZ += (targetSwingAmount - this.field_70721_aZ) * 0.4F;
                this.field_184619_aG += this.field_70721_aZ;
            } else {
                this.field_70138_W = 0.5F;
                this.field_70747_aH = 0.02F;
                super.func_191986_a(moveStrafe, moveVertical, moveForward);
            }
        }
    }

    /**
     * Parts are created in the constructor, posed in func_78087_a and drawn in func_78088_a. Only
     * the arms, legs and head receive per-frame rotation there.
     */
    public static class ModelUltraSkeleton extends ModelBase {
        private final ModelRenderer waist;
        private final ModelRenderer body;
        private final ModelRenderer head;
        private final ModelRenderer hat;
        private final ModelRenderer rightArm;
        private final ModelRenderer rightItem;
        private final ModelRenderer leftArm;
        private final ModelRenderer leftItem;
        private final ModelRenderer rightLeg;
        private final ModelRenderer leftLeg;

        public ModelUltraSkeleton() {
            field_78090_t = 64;
            field_78089_u = 64;

            waist = new ModelRenderer(this);
            // waist pivots at 12 and body is offset by -12 relative to it. Since body is a child
            // of waist, its boxes render with waist and start at model height 0.
            waist.func_78793_a(0.0F, 12.0F, 0.0F);

            body = new ModelRenderer(this);
            body.func_78793_a(0.0F, -12.0F, 0.0F);
            waist.func_78792_a(body);
            body.field_78804_l.add(new ModelBox(body, 16, 16, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F, false));
            body.field_78804_l.add(new ModelBox(body, 0, 33, -5.0F,0.0F,-2.3F,10,15,4,0.0F, false));

            head = new ModelRenderer(this);
            head.func_78793_a(0.0F, 0.0F, 0.0F);
            head.field_78804_l.add(new ModelBox(head, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));

            hat = new ModelRenderer(this);
            hat.func_78793_a(0.0F, 0.0F, 0.0F);
            // hat uses the same box as head, inflated by 0.5F and textured from (32, 0) of the 64
            // by 64 sheet set above.
            hat.field_78804_l.add(new ModelBox(hat, 32, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.5F, false));

            rightArm = new ModelRenderer(this);
            rightArm.func_78793_a(-5.0F, 2.0F, 0.0F);
            rightArm.field_78804_l.add(new ModelBox(rightArm, 40, 16, -1.0F, -2.0F, -1.0F, 2, 12, 2, 0.0F, false));

            // rightItem and leftItem hold no boxes. As children of their arms they only provide
            // attachment points that move with the arm.
            rightItem = new ModelRenderer(this);
            rightItem.func_78793_a(-1.0F, 7.0F, 1.0F);
            rightArm.func_78792_a(rightItem);

            leftArm = new ModelRenderer(this);
            leftArm.func_78793_a(5.0F, 2.0F, 0.0F);
            leftArm.field_78804_l.add(new ModelBox(leftArm, 40, 16, -1.0F, -2.0F, -1.0F, 2, 12, 2, 0.0F, true));

            leftItem = new ModelRenderer(this);
            leftItem.func_78793_a(1.0F, 7.0F, 1.0F);
            leftArm.func_78792_a(leftItem);

            rightLeg = new ModelRenderer(this);
            rightLeg.func_78793_a(-2.0F, 12.0F, 0.0F);
            rightLeg.field_78804_l.add(new ModelBox(rightLeg, 0, 16, -1.0F, 0.0F, -1.0F, 2, 12, 2, 0.0F, false));

            leftLeg = new ModelRenderer(this);
            leftLeg.func_78793_a(2.0F, 12.0F, 0.0F);
            leftLeg.field_78804_l.add(new ModelBox(leftLeg, 0, 16, -1.0F, 0.0F, -1.0F, 2, 12, 2, 0.0F, true));
        }

        @Override
        public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
            // body is not listed here because rendering waist also draws it as a child. Listing it
            // separately would draw it a second time.
            this.waist.func_78785_a(scale);
            this.head.func_78785_a(scale);
            this.hat.func_78785_a(scale);
            this.rightArm.func_78785_a(scale);
            this.leftArm.func_78785_a(scale);
            this.rightLeg.func_78785_a(scale);
            this.leftLeg.func_78785_a(scale);
        }

        /**
         * Writes the three rotation fields of the given part directly, replacing any earlier
         * values.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
            super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
            // Dividing by 180/π converts the incoming degree values to the radians that the
            // rotation fields hold.
            this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
            this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
            this.rightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            // Adding π puts the right arm half a cycle out of phase with the left arm. Both arms
            // swing at 0.6662 times limbSwing, scaled by limbSwingAmount.
            this.rightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
            this.leftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            // The -1.0F factor makes the left leg mirror the right leg, so the two legs swing in
            // opposite directions at the same rate.
            this.leftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
        }
    }
}
