/*
 * Defines a throwable item and its projectile entity. Holding use draws the item like a bow; on
 * release, on the server only, it fires an arrow-based projectile along the player's look
 * direction. Unless the player is in creative, one item is taken from the first matching inventory
 * stack. The item and entity type are reached through the static holder fields, which the entries
 * queued in initElements supply once registered. In flight the projectile runs a tick procedure
 * every tick, and once it rests in a block it runs a hit procedure and removes itself; the client
 * draws it as a flat item sprite.
 */
package net.mcreator.bwc;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@Elementsbwc.ModElement.Tag
public class MCreatorHendGrenade extends Elementsbwc.ModElement {
	/**
	 * Injected by Forge once the matching registry entry exists and null before that, so both
	 * fields must only be read after registration.
	 */
	@ObjectHolder("bwc:hendgrenade")
	public static final Item block = null;
	@ObjectHolder("bwc:entitybullethendgrenade")
	public static final EntityType arrow = null;

	public MCreatorHendGrenade(Elementsbwc instance) {
		super(instance, 31);
	}

	@Override
	public void initElements() {
		// Suppliers are queued rather than built here, so the item and entity type are constructed
		// when the element system registers them.
		elements.items.add(() -> new ItemRanged());
		// Tracking range 64 and an update interval of 1 with velocity updates keep clients in step
		// with a fast projectile; the custom client factory routes spawn packets to the packet
		// constructor below.
		elements.entities.add(() -> EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
				.setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5F, 0.5F).func_206830_a("entitybullethendgrenade")
				.setRegistryName("entitybullethendgrenade"));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Draws the projectile as a flat sprite using the game's item renderer, showing whatever
		// stack the entity's render-item method returns.
		RenderingRegistry.registerEntityRenderingHandler(ArrowCustomEntity.class, renderManager -> {
			return new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af());
		});
	}
	public static class ItemRanged extends Item {
		public ItemRanged() {
			// Stacks of up to 64 in the given creative tab.
			super(new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_200917_a(64));
			setRegistryName("hendgrenade");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			// Bow use action gives the drawing pose while the item is held.
			return UseAction.BOW;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Starting to use the hand is what later makes the release callback run; the held
			// stack is returned unchanged with SUCCESS.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// A 72000-tick use duration lets use last until the player releases it.
			return 72000;
		}

		@Override
		public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
			// Runs only on the logical server and only for a server player, so clients never spawn
			// a duplicate projectile.
			if (!(!world.field_72995_K && entityLiving instanceof ServerPlayerEntity))
				return;
			ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
			// -1 marks no match; it stays -1 if no main-inventory stack holds this item.
			int slotID = -1;
			for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
				ItemStack stack = entity.field_71071_by.field_70462_a.get(i);
				if (stack != null && stack.func_77973_b() == new ItemStack(block, 1).func_77973_b()) {
					slotID = i;
					break;
				}
			}
			// Fires when any one holds: creative mode, Infinity on the used stack, or a matching
			// stack found.
			if ((entity.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0) || slotID != -1) {
				// Power is fixed at 1.0, so how long the item was drawn never changes the launch
				// speed.
				float power = 1.0F;
				ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
				// Velocity is power * 2 = 2.0 along the look vector with zero inaccuracy.
				entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2.0F, 0);
				entityarrow.func_174810_b(true);
				entityarrow.func_70243_d(false);
				// Base damage and knockback are both zero.
				entityarrow.func_70239_b(0);
				entityarrow.func_70240_a(0);
				// Wears the used stack by one point; if it breaks, the break animation plays for
				// the active hand.
				itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				// Pitch is 1 / (r * 0.5 + 1) + power / 2, so r from 0 up to 1 gives about 1.5 down
				// to about 1.17.
				world.func_184148_a(null, x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("")), SoundCategory.PLAYERS, 1F,
						1F / (field_77697_d.nextFloat() * 0.5F + 1.0F) + (power / 2));
				// Creative shots take nothing from inventory and can only be picked back up in
				// creative; an Infinity shot with no matching stack also takes nothing.
				if (entity.field_71075_bZ.field_75098_d)
					entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
				else if (slotID != -1) {
					ItemStack stack = entity.field_71071_by.func_70301_a(slotID);
					// A damageable item loses one durability point and a stack is only used up
					// when that damage breaks it; otherwise one item is removed, and an emptied
					// stack is deleted from the inventory.
					if (new ItemStack(block, 1).func_77984_f()) {
						if (stack.func_96631_a(1, field_77697_d, entity)) {
							stack.func_190918_g(1);
							stack.func_196085_b(0);
							if (stack.func_190926_b())
								entity.field_71071_by.func_184437_d(stack);
						}
					} else {
						stack.func_190918_g(1);
						if (stack.func_190926_b())
							entity.field_71071_by.func_184437_d(stack);
					}
				}
				// The projectile is added after consumption, then the used-item procedure gets the
				// player and the used stack.
				world.func_217376_c(entityarrow);
				{
					HashMap<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					$_dependencies.put("itemstack", itemstack);
					MCreatorHendGrenadeRangedItemUsed.executeProcedure($_dependencies);
				}
			}
		}
	}
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * Client-side construction from a spawn packet, using the injected entity type.
		 */
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			super(arrow, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z, World world) {
			super(type, x, y, z, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses Forge's spawn packet so the client builds this class through the custom
			// factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			// Client-only: the stack drawn by the sprite renderer comes from a different item's
			// holder field.
			return new ItemStack(MCreatorGrenadeready.block, 1);
		}

		@Override
		protected ItemStack func_184550_j() {
			// Picking the landed projectile up yields one of this item.
			return new ItemStack(block, 1);
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// After a living target is hit, its stuck-arrow count is reduced by one, undoing the
			// count the parent hit logic adds.
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// Casting truncates toward zero, so a position of -3.7 gives -3, not -4.
			int x = (int) field_70165_t;
			int y = (int) field_70163_u;
			int z = (int) field_70161_v;
			World world = this.field_70170_p;
			func_212360_k();
			{
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				MCreatorHendGrenadeWhileBulletFlyingTick.executeProcedure($_dependencies);
			}
			// Once the projectile rests in a block the hit procedure runs at the same truncated
			// position and the entity is removed, so it fires once.
			if (field_70254_i) {
				{
					HashMap<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					$_dependencies.put("world", world);
					MCreatorHendGrenadeBulletHitsBlock.executeProcedure($_dependencies);
				}
				this.func_70106_y();
			}
		}
	}
}
