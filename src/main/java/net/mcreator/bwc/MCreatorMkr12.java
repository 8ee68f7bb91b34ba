/*
 * Defines a bow-style ranged item that, while held in use, fires one fast custom projectile on the
 * server, along with that projectile's entity type, its client renderer and a three-part model.
 * initElements queues suppliers for the item and the entity type into the shared elements lists.
 * Forge fills the block and arrow holders from the registry under their names. Firing reads the
 * arrow holder, so it depends on registration having run. On the client, init binds CustomRender,
 * which builds a Modelbulletofar every frame to draw each ArrowCustomEntity.
 */
package net.mcreator.bwc;

import com.mojang.blaze3d.platform.GlStateManager;

import java.util.HashMap;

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
public class MCreatorMkr12 extends Elementsbwc.ModElement {
	/**
	 * Filled by Forge with the item registered as bwc:mkr12, and null until registration has
	 * happened.
	 */
	@ObjectHolder("bwc:mkr12")
	public static final Item block = null;
	/**
	 * Holds the projectile type registered as bwc:entitybulletmkr12. onUsingTick and the
	 * spawn-packet constructor both pass it to the arrow, so registration must have run first.
	 */
	@ObjectHolder("bwc:entitybulletmkr12")
	public static final EntityType arrow = null;

	public MCreatorMkr12(Elementsbwc instance) {
		super(instance, 18);
	}

	@Override
	public void initElements() {
		elements.items
				.add(() -> new ItemRanged());
		// The client factory lets the client rebuild the arrow from the packet sent by
		// func_213297_N. An update interval of 1 sends movement every tick within tracking range
		// 64, and the hitbox is 0.5 by 0.5.
		elements.entities.add(() -> EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
						.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new)
						.func_220321_a(0.5f, 0.5f).func_206830_a("entitybulletmkr12")
						.setRegistryName("entitybulletmkr12"));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Binds every ArrowCustomEntity to CustomRender, and the CLIENT annotation keeps this off
		// the dedicated server.
		RenderingRegistry.registerEntityRenderingHandler(ArrowCustomEntity.class, renderManager -> {
			return new CustomRender(renderManager);
		});
	}
	public static class ItemRanged extends Item {
		public ItemRanged() {
			// Placed in a creative tab with 9600 durability, which drops by one per shot in
			// onUsingTick.
			super(new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_200918_c(9600));
			setRegistryName("mkr12");
		}

		@Override
		public UseAction func_77661_b(ItemStack stack) {
			return UseAction.BOW;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
			// Starts the hold so onUsingTick runs on later ticks; no ammo check happens here, only
			// at firing time.
			player.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, player.func_184586_b(hand));
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// At 72000 ticks the use does not end by itself; the server side of onUsingTick ends
			// it instead.
			return 72000;
		}

		@Override
		public void onUsingTick(ItemStack itemstack, LivingEntity entityLiving, int count) {
			World world = entityLiving.field_70170_p;
			// Only the logical server fires, and only for a real player; the client returns here
			// without stopping the use.
			if (world.field_72995_K || !(entityLiving instanceof ServerPlayerEntity))
				return;
			ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
			// find the first inventory slot holding arrows (used as ammo)
			int slotID = -1;
			// Scans the main inventory in slot order, so the lowest-index arrow stack is the one
			// spent; slotID stays -1 if no arrows are found.
			for(int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
				ItemStack stack = entity.field_71071_by.field_70462_a.get(i);
				if (stack != null && stack.func_77973_b() == new ItemStack(Items.field_151032_g, 1).func_77973_b()) {
					slotID = i;
					break;
				}
			}
			// Fires if the player is in creative, the held item has Infinity, or arrows were
			// found. With Infinity and no arrows nothing is consumed below, but with Infinity and
			// arrows one arrow is still taken.
			if (entity.field_71075_bZ.field_75098_d
						|| EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0 || (slotID != -1)) {
				float power = 40.0f;
				ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
				// Aims along the look vector with velocity power*2 = 80 and zero inaccuracy.
				entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2,
						0);
				// The shot is silent and non-critical, with base damage 0.06 and knockback 1.
				entityarrow.func_174810_b(true);
				entityarrow.func_70243_d(false);
				entityarrow.func_70239_b(0.06);
				entityarrow.func_70240_a(1);
				// Costs one durability, and if the item breaks, the break animation plays for the
				// active hand.
				itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
				// Truncation toward zero turns -3.7 into -3; these ints feed both the sound and
				// the procedure.
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				// Pitch = 1/(r*0.5+1) + power/2 with r in [0,1). For example, r=0 gives 1+20=21,
				// and r near 1 gives about 0.67+20=20.67. Volume is 1.
				world.func_184148_a(null, x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("bwc:glock48")),
						SoundCategory.PLAYERS, 1, 1 / (field_77697_d.nextFloat() * 0.5f + 1) + power / 2);
				// creative players keep their ammo; otherwise consume one arrow from the found slot
				if (entity.field_71075_bZ.field_75098_d) {
					entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
				} else if (slotID != -1) {
					ItemStack stack = entity.field_71071_by.func_70301_a(slotID);
					// The branch depends on whether arrows can take damage. The damageable path
					// consumes only when the damage call reports a break, then resets damage to 0.
					if (new ItemStack(Items.field_151032_g, 1).func_77984_f()) {
						if (stack.func_96631_a(1, field_77697_d, entity)) {
							stack.func_190918_g(1);
							stack.func_196085_b(0);
							if (stack.func_190926_b()) {
								// Removes the emptied stack from the inventory.
								entity.field_71071_by.func_184437_d(stack);
							}
						}
					} else {
						stack.func_190918_g(1);
						if (stack.func_190926_b()) {
							entity.field_71071_by.func_184437_d(stack);
						}
					}
				}
				// Spawned after ammo is taken; clients get their copy through the spawn packet.
				world.func_217376_c(entityarrow);
				{
					// The procedure receives the shooter, the truncated coordinates, the used
					// stack and the world as named entries.
					HashMap<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					$_dependencies.put("itemstack", itemstack);
					$_dependencies.put("world", world);
					MCreatorMkr12RangedItemUsed.executeProcedure($_dependencies);
				}
			}
			// Ends the use each time the server reaches this line, whether or not it fired, so one
			// held use gives at most one shot.
			entity.func_184597_cx();
		}
	}
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * Used by the client factory; it ignores the packet and takes the type from the arrow
		 * holder.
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
			// The Forge spawn packet lets the client build this modded entity through the custom
			// factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			return new ItemStack(Items.field_151032_g, 1);
		}

		@Override
		protected ItemStack func_184550_j() {
			return new ItemStack(Items.field_151032_g, 1);
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// Lowers the hit entity's stuck-arrow count by one after super's hit handling.
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			this.func_212360_k();
			// Removed as soon as it lands in a block, so it does not stay stuck there.
			if (this.field_70254_i) {
				this.func_70106_y();
			}
		}
	}

	public static class CustomRender extends EntityRenderer<ArrowCustomEntity> {
		/**
		 * A 32 by 32 texture, matching the model's texture size.
		 */
		private static final ResourceLocation texture = new ResourceLocation("bwc:textures/bulletofar.png");

		public CustomRender(EntityRendererManager renderManager) {
			super(renderManager);
		}

		@Override
		public void func_76986_a(ArrowCustomEntity entity, double x, double y, double z, float entityYaw, float partialTicks) {
			// The texture must be bound before drawing; the push/pop pair keeps these transforms
			// from leaking into later renders.
			this.func_180548_c(entity);
			GlStateManager.pushMatrix();
			GlStateManager.translatef((float) x, (float) y, (float) z);
			GlStateManager.rotatef(entityYaw, 0.0F, 1.0F, 0.0F);
			// Pitch is interpolated between the last and current tick by partialTicks, plus a
			// 90 degree tilt so the model points along the path.
			GlStateManager.rotatef(90.0F - entity.field_70127_C - (entity.field_70125_A - entity.field_70127_C) * partialTicks, 1.0F, 0.0F, 0.0F);
			// A new model is built on every render call, so its constructor runs each frame.
			EntityModel model = new Modelbulletofar();
			// A scale of 0.0625 makes one model unit 1/16 of a block.
			model.func_78088_a(entity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
			GlStateManager.popMatrix();
		}

		@Override
		protected ResourceLocation func_110775_a(ArrowCustomEntity entity) {
			return texture;
		}
	}


	/**
	 * Twelve 1x11x1 bars. Each bone places four boxes around the axis, and bone2 and bone3 turn by
	 * -0.5236 and -1.0472 radians (-30 and -60 degrees), so a bar sits every 30 degrees.
	 */
	public static class Modelbulletofar extends EntityModel<Entity> {
		private final RendererModel bone;
		private final RendererModel bone2;
		private final RendererModel bone3;
		public Modelbulletofar() {
			field_78090_t = 32;
			field_78089_u = 32;

			bone = new RendererModel(this);
			// Pivot at y 24; each box runs from -11 up to 0 relative to it.
			bone.func_78793_a(0.0F, 24.0F, 0.0F);
			bone.field_78804_l.add(new ModelBox(bone, 20, 0, 0.5F, -11.0F, -0.5F, 1, 11, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 16, 0, -0.5F, -11.0F, -1.5F, 1, 11, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 20, 20, -1.5F, -11.0F, -0.5F, 1, 11, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 8, 20, -0.5F, -11.0F, 0.5F, 1, 11, 1, 0.0F, false));

			bone2 = new RendererModel(this);
			bone2.func_78793_a(0.0F, 0.0F, 0.0F);
			// As a child of bone, it shares bone's pivot and rotation and is drawn whenever bone
			// is.
			bone.func_78792_a(bone2);
			setRotationAngle(bone2, 0.0F, -0.5236F, 0.0F);
			bone2.field_78804_l.add(new ModelBox(bone2, 16, 16, -0.5F, -11.0F, 0.5F, 1, 11, 1, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 4, 16, -1.5F, -11.0F, -0.5F, 1, 11, 1, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 12, 0, -0.5F, -11.0F, -1.5F, 1, 11, 1, 0.0F, false));
			bone2.field_78804_l.add(new ModelBox(bone2, 12, 12, 0.5F, -11.0F, -0.5F, 1, 11, 1, 0.0F, false));

			bone3 = new RendererModel(this);
			bone3.func_78793_a(0.0F, 0.0F, 0.0F);
			bone.func_78792_a(bone3);
			setRotationAngle(bone3, 0.0F, -1.0472F, 0.0F);
			bone3.field_78804_l.add(new ModelBox(bone3, 0, 12, -0.5F, -11.0F, 0.5F, 1, 11, 1, 0.0F, false));
			bone3.field_78804_l.add(new ModelBox(bone3, 8, 8, -1.5F, -11.0F, -0.5F, 1, 11, 1, 0.0F, false));
			bone3.field_78804_l.add(new ModelBox(bone3, 4, 4, -0.5F, -11.0F, -1.5F, 1, 11, 1, 0.0F, false));
			bone3.field_78804_l.add(new ModelBox(bone3, 0, 0, 0.5F, -11.0F, -0.5F, 1, 11, 1, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// Drawing bone also draws bone2 and bone3 as its children.
			bone.func_78785_a(scale);
		}

		/**
		 * Angles are in radians about each axis.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			super.func_212844_a_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
			// Spins every bone about Y by ageInTicks.
			this.bone3.field_78796_g = ageInTicks;
			this.bone2.field_78796_g = ageInTicks;
			this.bone.field_78796_g = ageInTicks;
		}
	}
}
