/*
 * Registers a ranged item and a projectile entity type with the mod's element lists, and on the
 * client a renderer and model for that projectile. While the item is in use, each server-side use
 * tick scans the player's main inventory for ammo. If the player passes the ability, enchantment
 * or ammo check, it spawns a projectile along the look vector, plays a sound, spends durability
 * and ammo, and hands the player and stack to a procedure. The two ObjectHolder fields are null in
 * code; item use and the packet constructor read them at runtime, so they depend on Forge filling
 * them after registration.
 */
package net.mcreator.bwc;

import com.mojang.blaze3d.platform.GlStateManager;

import java.util.HashMap;

import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.RendererModel;
import net.minecraft.client.renderer.model.ModelBox;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.Entity;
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
import net.minecraft.item.Items;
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
public class MCreatorM4A1 extends Elementsbwc.ModElement {
	@ObjectHolder("bwc:m4a1")
	public static final Item block = null;
	@ObjectHolder("bwc:entitybulletm4a1")
	public static final EntityType arrow = null;

	public MCreatorM4A1(Elementsbwc instance) {
		super(instance, 7);
	}

	@Override
	public void initElements() {
		// Both entries are suppliers, so the item and entity type are only built when the element
		// lists are consumed.
		elements.items.add(() -> new ItemRanged());
		// The registry name must match the "bwc:entitybulletm4a1" holder so the static arrow field
		// gets filled. The client factory points at the packet constructor, which is what the
		// NetworkHooks spawn packet needs on the client.
		elements.entities.add(() -> EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5F, 0.5F).func_206830_a("entitybulletm4a1").setRegistryName("entitybulletm4a1"));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void init(FMLCommonSetupEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(ArrowCustomEntity.class, renderManager -> {
			return new CustomRender(renderManager);
		});
	}
	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_200918_c(12000));
			// Matches the "bwc:m4a1" holder on the block field.
			setRegistryName("m4a1");
		}

		@Override
		public UseAction func_77661_b(ItemStack stack) {
			return UseAction.BOW;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			entity.func_184598_c(hand);
			// Returns SUCCESS with the stack in that hand, so the use is accepted and use ticks
			// follow.
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 72000;
		}

		@Override
		public void onUsingTick(ItemStack itemstack, LivingEntity entityLiving, int count) {
			World world = entityLiving.field_70170_p;
			// Clients and non-player users do nothing; firing and inventory changes happen only on
			// the server for a ServerPlayerEntity.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				{
					// first main inventory slot holding ender pearls used as ammo
					int slotID = -1;
					// Linear scan where the first matching slot wins; slotID stays -1 when no slot
					// holds the ammo item.
					for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
						ItemStack stack = entity.field_71071_by.field_70462_a.get(i);
						if (stack != null) {
							// Builds a fresh one-item stack just to read its item, once per slot
							// on every tick.
							if (stack.func_77973_b() == new ItemStack(Items.field_151079_bi, 1).func_77973_b()) {
								slotID = i;
								break;
							}
						}
					}
					// Fires when the ability flag that later picks CREATIVE_ONLY pickup is set, or
					// the stack has the enchantment at level 1 or more, or ammo was found. Because
					// this runs every use tick, a shot can go out each tick.
					if (entity.field_71075_bZ.field_75098_d
							|| EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0 || slotID != -1) {
						float power = 40;

						ArrowCustomEntity entityarrow = new ArrowCustomEntity(MCreatorM4A1.arrow, entity, world);
						// Speed is power * 2 = 80 with zero inaccuracy, so the projectile flies
						// exactly along the look vector.
						entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
						entityarrow.func_174810_b(true);
						entityarrow.func_70243_d(false);
						entityarrow.func_70239_b(0.15);
						entityarrow.func_70240_a(0);
						// Spends one durability on the held stack; the callback runs if that
						// breaks it.
						itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
						{
							// The int casts truncate toward zero, so a position of -3.7 becomes
							// -3, not -4.
							int x = (int) entity.field_70165_t;
							int y = (int) entity.field_70163_u;
							int z = (int) entity.field_70161_v;
							// Pitch is 1 / (r * 0.5 + 1) + power / 2 for r in [0, 1), which gives
							// values in (20.67, 21]; for example, r = 0.5 gives 0.8 + 20 = 20.8.
							world.func_184148_a(null, x, y, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("bwc:ar15")), SoundCategory.PLAYERS, 1, 1 / (field_77697_d.nextFloat() * 0.5f + 1) + (power / 2));
						}
						// With the ability flag set, no ammo is spent and pickup is CREATIVE_ONLY.
						// If the shot was allowed only by the enchantment (slotID is -1), no ammo
						// is spent either. Otherwise one ammo is taken from the found slot.
						if (entity.field_71075_bZ.field_75098_d) {
							entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
						} else if (slotID != -1) {
							ItemStack stack = entity.field_71071_by.func_70301_a(slotID);
							// Damageable ammo loses one durability and is shrunk by one, with its
							// damage reset, only when that damage breaks it. Other ammo is shrunk
							// by one directly. Either path removes the stack from the inventory
							// once it is empty.
							if (new ItemStack(Items.field_151079_bi, 1).func_77984_f()) {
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
						// Spawned only after direction, flags, damage and pickup are all set.
						world.func_217376_c(entityarrow);
						{
							// The procedure reads its inputs by the keys "entity" and "itemstack".
							HashMap<String, Object> $_dependencies = new HashMap<>();
							$_dependencies.put("entity", entity);
							$_dependencies.put("itemstack", itemstack);
							MCreatorM4A1RangedItemUsed.executeProcedure($_dependencies);
						}
					}
				}
				// Runs on every server-side player tick, whether or not a shot was fired.
				entity.func_184597_cx();
			}
		}
	}
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Ignores the packet and builds with the static arrow type, so it needs the
			// ObjectHolder to be filled before clients spawn projectiles.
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
			// A Forge spawning packet makes the client build the entity through the custom client
			// factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			return new ItemStack(Blocks.field_150474_ac, 1);
		}

		@Override
		protected ItemStack func_184550_j() {
			// Returns one ammo item.
			return new ItemStack(Items.field_151079_bi, 1);
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// After the base handling, lowers the hit entity's counter from func_85035_bI by one.
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			// The base tick runs first; the projectile then removes itself as soon as the
			// inherited field_70254_i flag is true.
			super.func_70071_h_();
			func_212360_k();
			if (this.field_70254_i) {
				this.func_70106_y();
			}
		}
	}
	public static class Modelbulletofar extends EntityModel<Entity> {
		private final RendererModel bone;
		private final RendererModel bone2;
		private final RendererModel bone3;
		public Modelbulletofar() {
			// Texture is 32 by 32, matching the UV offsets of the boxes below.
			field_78090_t = 32;
			field_78089_u = 32;
			bone = new RendererModel(this);
			// Pivot at y 24 with boxes reaching to -11, so each column runs 11 units up from the
			// pivot.
			bone.func_78793_a(0.0F, 24.0F, 0.0F);
			bone.field_78804_l.add(new ModelBox(bone, 20, 0, 0.5F, -11.0F, -0.5F, 1, 11, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 16, 0, -0.5F, -11.0F, -1.5F, 1, 11, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 20, 20, -1.5F, -11.0F, -0.5F, 1, 11, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 8, 20, -0.5F, -11.0F, 0.5F, 1, 11, 1, 0.0F, false));
			bone2 = new RendererModel(this);
			bone2.func_78793_a(0.0F, 0.0F, 0.0F);
			// -0.5236 rad is -30 degrees. With bone3 at -60 degrees, the twelve 1x11x1 columns sit
			// at 30-degree steps around the vertical axis.
			setRotationAngle(bone2, 0.0F, -0.5236F, 0.0F);
			bone.func_78792_a(bone2);
			bone2.field_78804_l.add(new ModelBox(bone2, 16, 16, -0.5F, -11.0F, 0.5F, 1, 11, 1, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 4, 16, -1.5F, -11.0F, -0.5F, 1, 11, 1, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 12, 0, -0.5F, -11.0F, -1.5F, 1, 11, 1, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 12, 12, 0.5F, -11.0F, -0.5F, 1, 11, 1, 0.0F, false));
			bone3 = new RendererModel(this);
			bone3.func_78793_a(0.0F, 0.0F, 0.0F);
			setRotationAngle(bone3, 0.0F, -1.0472F, 0.0F);
			bone.func_78792_a(bone3);
			bone3.field_78804_l.add(new ModelBox(bone3, 0, 12, -0.5F, -11.0F, 0.5F, 1, 11, 1, 0.0F, false));
			bone3.field_78804_l.add(new ModelBox(bone3, 8, 8, -1.5F, -11.0F, -0.5F, 1, 11, 1, 0.0F, false));
			bone3.field_78804_l.add(new ModelBox(bone3, 4, 4, -0.5F, -11.0F, -1.5F, 1, 11, 1, 0.0F, false));
			bone3.field_78804_l.add(new ModelBox(bone3, 0, 0, 0.5F, -11.0F, -0.5F, 1, 11, 1, 0.0F, false));
		}
		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// Only the root is rendered; bone2 and bone3 are drawn as its children.
			bone.func_78785_a(scale);
		}
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_212844_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			super.func_212844_a_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
			// Yaw is set straight to ageInTicks in radians. The children also inherit the root's
			// yaw, so their turn adds on top of it.
			this.bone3.field_78796_g = ageInTicks;
			this.bone2.field_78796_g = ageInTicks;
			this.bone.field_78796_g = ageInTicks;
		}
	}
	public static class CustomRender extends EntityRenderer<MCreatorM4A1.ArrowCustomEntity> {
		public CustomRender(EntityRendererManager renderManager) {
			super(renderManager);
		}
		private static final ResourceLocation texture = new ResourceLocation("bwc:textures/bulletofar.png");
		@Override
		public void func_76986_a(MCreatorM4A1.ArrowCustomEntity bullet, double x, double y, double z, float entityYaw, float partialTicks) {
			// Binds the texture returned by func_110775_a before drawing.
			this.func_180548_c(bullet);
			GlStateManager.pushMatrix();
			GlStateManager.translatef((float) x, (float) y, (float) z);
			GlStateManager.rotatef(entityYaw, 0.0F, 1.0F, 0.0F);
			// Pitch is interpolated between the previous and current values; for example, prev 10,
			// current 20 and partialTicks 0.5 give 90 - 10 - 5 = 75 degrees.
			GlStateManager.rotatef(90 - bullet.field_70127_C - (bullet.field_70125_A - bullet.field_70127_C) * partialTicks, 1.0F, 0.0F, 0.0F);
			{
				// A new model with all its boxes is built on every render call.
				EntityModel model = new Modelbulletofar();
				// A scale of 0.0625 is 1/16, turning model units into block units.
				model.func_78088_a(bullet, 0, 0, 0, 0, 0, 0.0625f);
			}
			// Pops the matrix pushed above, so later renders are not shifted.
			GlStateManager.popMatrix();
		}
		@Override
		protected ResourceLocation func_110775_a(MCreatorM4A1.ArrowCustomEntity entity) {
			return texture;
		}
	}
}
