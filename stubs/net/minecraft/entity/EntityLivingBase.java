// Stand-in for the host's EntityLivingBase: holds only what the mod uses. Health, attributes,
// equipment, damage, death and a plain travel; no physics or AI.
package net.minecraft.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;

public class EntityLivingBase extends Entity {
	public float field_70747_aH = 0.02F;
	public float field_70761_aq, field_70759_as;
	public float field_191988_bg;
	public float field_184618_aE, field_70721_aZ, field_184619_aG;
	private final Map<String, IAttributeInstance> attributes = new HashMap<>();
	private final Map<EntityEquipmentSlot, ItemStack> equipment = new EnumMap<>(EntityEquipmentSlot.class);
	private float health;
	private float aiMoveSpeed;

	/** Attributes are registered (through the overridable func_110147_ax) before health is set to max. */
	public EntityLivingBase(World world) {
		super(world);
		func_110147_ax();
		health = func_110138_aP();
	}

	protected void func_110147_ax() {
		registerAttribute(SharedMonsterAttributes.field_111267_a, 20);
		registerAttribute(SharedMonsterAttributes.field_111263_d, 0.7);
		registerAttribute(SharedMonsterAttributes.field_188791_g, 0);
	}

	protected void registerAttribute(String attribute, double baseValue) {
		attributes.put(attribute, new IAttributeInstance(baseValue));
	}

	public IAttributeInstance func_110148_a(String attribute) {
		return attributes.get(attribute);
	}

	public float func_110143_aJ() {
		return health;
	}

	public float func_110138_aP() {
		return (float) func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e();
	}

	public void setHealth(float value) {
		health = Math.max(0, Math.min(value, func_110138_aP()));
	}

	public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	public ItemStack getItemStackFromSlot(EntityEquipmentSlot slot) {
		return equipment.getOrDefault(slot, ItemStack.EMPTY);
	}

	public ItemStack func_184614_ca() {
		return getItemStackFromSlot(EntityEquipmentSlot.MAINHAND);
	}

	public EnumCreatureAttribute func_70668_bt() {
		return EnumCreatureAttribute.UNDEFINED;
	}

	public float func_70689_ay() {
		return aiMoveSpeed;
	}

	public void func_70659_e(float speed) {
		aiMoveSpeed = speed;
	}

	protected ResourceLocation func_184647_J() {
		return null;
	}

	protected Item func_146068_u() {
		return null;
	}

	/** True unless a non-air block stands on the straight line between the two entities' eyes. */
	public boolean func_70685_l(Entity other) {
		double dx = other.field_70165_t - field_70165_t;
		double dy = other.field_70163_u + other.height * 0.85 - field_70163_u - height * 0.85;
		double dz = other.field_70161_v - field_70161_v;
		int steps = (int) (Math.sqrt(dx * dx + dy * dy + dz * dz) * 4) + 1;
		for (int i = 1; i < steps; i++) {
			double t = (double) i / steps;
			if (!field_70170_p.func_175623_d(new BlockPos(field_70165_t + dx * t, field_70163_u + height * 0.85 + dy * t, field_70161_v + dz * t)))
				return false;
		}
		return true;
	}

	/**
	 * A dead entity takes nothing and a fire-immune one no fire damage; else health goes down by the
	 * amount and the hurt sound plays. At 0 health the death sound plays instead, the loot table is
	 * recorded as rolled, or else one drop item is spawned, and the entity is removed.
	 */
	public boolean func_70097_a(DamageSource source, float amount) {
		if (field_70128_L || (field_70178_ae && source.func_76347_k()))
			return false;
		setHealth(health - amount);
		if (health <= 0) {
			playSound(func_184615_bR());
			ResourceLocation lootTable = func_184647_J();
			if (lootTable != null)
				field_70170_p.rolledLootTables.add(lootTable);
			else if (func_146068_u() != null)
				field_70170_p.func_72838_d(new EntityItem(field_70170_p, field_70165_t, field_70163_u, field_70161_v, new ItemStack(func_146068_u())));
			func_70106_y();
		} else
			playSound(func_184601_bQ(source));
		return true;
	}

	protected SoundEvent func_184601_bQ(DamageSource source) {
		return null;
	}

	protected SoundEvent func_184615_bR() {
		return null;
	}

	protected float func_70599_aP() {
		return 1.0F;
	}

	/** The host plays the sound; the stand-in records it in the world with its volume. A null sound plays nothing. */
	protected void playSound(SoundEvent sound) {
		if (sound != null)
			field_70170_p.playedSounds.add(new World.PlayedSound(sound, func_70599_aP()));
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this));
		func_191986_a(0, 0, field_191988_bg);
	}

	/** Moves plainly by the inputs at the entity's speed, forward being along its yaw. */
	public void func_191986_a(float strafe, float vertical, float forward) {
		double yaw = Math.toRadians(field_70177_z);
		double speed = func_70689_ay();
		func_70107_b(field_70165_t + (strafe * Math.cos(yaw) - forward * Math.sin(yaw)) * speed, field_70163_u + vertical * speed,
				field_70161_v + (forward * Math.cos(yaw) + strafe * Math.sin(yaw)) * speed);
	}
}
