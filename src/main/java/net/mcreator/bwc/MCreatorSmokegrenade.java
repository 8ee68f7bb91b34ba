/*
 * Gives a throwable smoke grenade item and the projectile it launches, and registers both with the
 * mod's element lists. Holding use and then releasing it on the server spawns an ArrowCustomEntity
 * along the player's look direction and takes one grenade from the inventory unless the player is
 * in creative. The entity ticks like an arrow; once it sticks in a block it passes its truncated
 * position to MCreatorSmokegrenadeBulletHitsBlock and removes itself. On the client, CustomRender
 * draws each entity with the Modelsg geometry and a fixed texture.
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
public class MCreatorSmokegrenade extends Elementsbwc.ModElement {
	/**
	 * Forge injects these registry objects once registration has run, under the same names that
	 * initElements sets. They are null before that, so the slot search, the entity constructors
	 * and the stacks built from block all depend on registration having finished.
	 */
	@ObjectHolder("bwc:smokegrenade")
	public static final Item block = null;
	@ObjectHolder("bwc:entitybulletsmokegrenade")
	public static final EntityType arrow = null;
	public MCreatorSmokegrenade(Elementsbwc instance) {
		super(instance, 9);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void init(FMLCommonSetupEvent event) {
		// Client only: the factory builds one CustomRender per renderer manager, and it is used
		// for every ArrowCustomEntity.
		RenderingRegistry.registerEntityRenderingHandler(MCreatorSmokegrenade.ArrowCustomEntity.class,
				renderManager -> new MCreatorSmokegrenade.CustomRender(renderManager));
	}

	@Override 
	public void initElements() {
	    elements.items.add(() -> new ItemRanged()); 
	    // Velocity updates every tick (interval 1) keep the client's path close to the server's
	    // for a fast projectile. The custom client factory is the packet constructor of
	    // ArrowCustomEntity, and the hitbox is 0.5 by 0.5 blocks.
	    elements.entities.add(() -> EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true)
	.setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f).func_206830_a("entitybulletsmokegrenade")
	.setRegistryName("entitybulletsmokegrenade"));
	   }

	public static class ItemRanged extends Item {
		public ItemRanged() {
			// Stacks hold up to 64 grenades, and each thrown grenade takes one from a stack found
			// in the main inventory.
			super(new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_200917_a(64));
			setRegistryName("smokegrenade");
		}

		/**
		 * Uses the bow's held pose while the player keeps use pressed.
		 */
		@Override public UseAction func_77661_b(ItemStack itemstack) {
  return UseAction.BOW;
 }

 /**
  * Only starts using the item, with SUCCESS. The throw itself happens when the player lets go, in
  * the release handler below.
  */
 @Override public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
  entity.func_184598_c(hand);
  return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
 }

		/**
		 * 72000 ticks is an hour at 20 ticks a second, so in practice use ends only when the
		 * player releases.
		 */
		public int func_77626_a(ItemStack itemstack) {
			return 72000;
		}

		@OnlyIn(Dist.CLIENT)
		public boolean func_77636_d(ItemStack itemstack) {
			return true;
		}

		@Override 
		public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
			// Runs only on the server and only for server players, so the client never spawns its
			// own projectile.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity)entityLiving;
				int slotID = -1;
				// Takes the first main inventory slot whose item equals the registered grenade
				// item; slotID stays -1 if there is none.
				for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
	ItemStack stack = entity.field_71071_by.field_70462_a.get(i);
	if ((stack != null) && (stack.func_77973_b() == new ItemStack(MCreatorSmokegrenade.block, 1).func_77973_b())) {
		slotID = i;
		break;
	}
}
				// Throwing is allowed in creative, with the enchantment checked here on the held
				// stack, or when a stack was found. With the enchantment alone slotID can still be
				// -1, and then no stack is used.
				if (entity.field_71075_bZ.field_75098_d
						|| (EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0) || (slotID > -1)) {
					float power = 1.0f;
					ArrowCustomEntity entityarrow = new ArrowCustomEntity(MCreatorSmokegrenade.arrow, entity, world);
					// Launches along the look vector at speed power * 2 = 2.0 with zero
					// inaccuracy, so every throw goes straight.
					entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
					// Silent, marked critical, zero damage and zero knockback: hitting an entity
					// hurts and pushes it by nothing.
					entityarrow.func_174810_b(true);
					entityarrow.func_70243_d(true);
					entityarrow.func_70239_b(0);
										entityarrow.func_70240_a(0);
					// Wears the held stack by one; if it breaks, the callback shows the break
					// animation for the hand in use.
					itemstack.func_222118_a(1, entity, (p) -> {
						p.func_213334_d(entity.func_184600_cs());
					});
					// The cast truncates toward zero rather than flooring, so x = -3.7 becomes -3
					// and not -4.
					int x = (int) entity.field_70165_t;
					int y = (int) entity.field_70163_u;
					int z = (int) entity.field_70161_v;
					// Pitch is 1 / (r * 0.5 + 1) + power / 2 with r in [0, 1). For r = 0 it is 1 +
					// 0.5 = 1.5; as r nears 1 it falls toward 2/3 + 0.5 ≈ 1.17.
					world.func_184148_a(null, x, y, z,
							ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("")),
							SoundCategory.PLAYERS, 1, (1 / (field_77697_d.nextFloat() * 0.5f + 1)) + (power / 2));
					// In creative nothing is consumed, and the dropped projectile can be picked up
					// only in creative. Otherwise the pickup status is left as it was set on
					// construction.
					if (entity.field_71075_bZ.field_75098_d) {
						entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
					} else if (slotID != -1) {
						ItemStack stack = entity.field_71071_by.func_70301_a(slotID);
// If the grenade item can take damage, a stack loses one item only when a point of damage breaks
// it, and its damage is then reset. Otherwise one item is taken at once. In both cases an emptied
// stack is removed from the inventory.
if (new ItemStack(MCreatorSmokegrenade.block, 1).func_77984_f()) {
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
					// The entity joins the world only after its motion and flags are set.
					world.func_217376_c(entityarrow);
					 // The used procedure gets the player and the held stack under the keys
					 // "entity" and "itemstack".
					 HashMap<String, Object> $_dependencies = new HashMap<>(); $_dependencies.put("entity", entity); $_dependencies.put("itemstack", itemstack); MCreatorSmokegrenadeRangedItemUsed.executeProcedure($_dependencies);
				}
			}
		}
	}

			@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
 /**
  * Called through the custom client factory when a spawn packet arrives. It ignores the packet and
  * takes the type from the injected arrow field.
  */
 public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
  super(MCreatorSmokegrenade.arrow, world);
 } public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
  super(type, world);
 } public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type,double x, double y, double z, World world) {
  super(type, x, y, z, world);
 }



 public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type,LivingEntity entity, World world) {
  super(type, entity, world);
 } @Override public IPacket<?> func_213297_N() {
  return NetworkHooks.getEntitySpawningPacket(this);
 } @OnlyIn(Dist.CLIENT) @Override public ItemStack func_184543_l() {
  return new ItemStack(MCreatorSmokegrenade.block, 1);
 } @Override protected ItemStack func_184550_j() {
  return new ItemStack(MCreatorSmokegrenade.block, 1);
 } @Override protected void func_184548_a(LivingEntity entity) {
  super.func_184548_a(entity);
  entity.func_85034_r(entity.func_85035_bI() - 1);
 } @Override public void func_70071_h_() {
  super.func_70071_h_();
  int x = (int) this.field_70165_t;
  int y = (int) this.field_70163_u;
  int z = (int) this.field_70161_v;
  World world = this.field_70170_p;
  this.func_212360_k();
  // once stuck in a block, run the hit procedure and remove the projectile
  if (this.field_70254_i) {
   // Removing the entity in the same tick means the block-hit procedure runs once per grenade;
   // without it the procedure would run again on every later tick while the entity stays in the
   // ground.
   HashMap<String, Object> $_dependencies = new HashMap<>(); $_dependencies.put("x", x); $_dependencies.put("y", y); $_dependencies.put("z", z); $_dependencies.put("world", world); MCreatorSmokegrenadeBulletHitsBlock.executeProcedure($_dependencies); this.func_70106_y();
  }
 }
}


		public static class CustomRender extends EntityRenderer<ArrowCustomEntity> {
			public CustomRender(EntityRendererManager renderManager) {
				super(renderManager);
			}

			/**
			 * Binds the texture, moves to the render position and turns by yaw and then by
			 * interpolated pitch. Push and pop keep these transforms from leaking into other
			 * renders.
			 */
			@Override public void func_76986_a(ArrowCustomEntity bullet, double x, double y, double z, float entityYaw, float partialTicks) {
func_180548_c(bullet);
	GlStateManager.pushMatrix();
	GlStateManager.translatef((float) x, (float) y, (float) z);
	GlStateManager.rotatef(entityYaw, 0f, 1f, 0f);
	// The pitch is interpolated between the last tick and this one; with a previous pitch of 10, a
	// current pitch of 20 and partialTicks 0.5 it is 15, so the rotation is 75 degrees about X.
	GlStateManager.rotatef(90 - (bullet.field_70127_C + (bullet.field_70125_A - bullet.field_70127_C) * partialTicks),
			1f, 0f, 0f);
	// A new model is built on every frame. The scale 0.0625 = 1/16 maps model pixel units to
	// blocks.
	EntityModel model = new Modelsg();
	model.func_78088_a(bullet, 0f, 0f, 0f, 0f, 0f, 0.0625f);
	GlStateManager.popMatrix();
			}

			@Override
			protected ResourceLocation func_110775_a(ArrowCustomEntity entity) {
				return texture;
			}

			private static final ResourceLocation texture = new ResourceLocation("bwc:textures/sg.png");
		}
		/**
		 * The shape is a ring of thin plates hung under one parent bone, plus a separate bone with
		 * two small boxes.
		 */
		public static class Modelsg extends EntityModel<Entity> {
			private final RendererModel bone19;
			private final RendererModel bone18;
			private final RendererModel bone17;
			private final RendererModel bone14;
			private final RendererModel bone;
			private final RendererModel bone13;
			private final RendererModel bone11;
			private final RendererModel bone16;
			private final RendererModel bone15;
			private final RendererModel bone12;
			private final RendererModel bone10;
			private final RendererModel bone9;
			private final RendererModel bone8;
			private final RendererModel bone7;
			private final RendererModel bone6;
			private final RendererModel bone5;
			private final RendererModel bone4;
			private final RendererModel bone3;
			private final RendererModel bone2;
			private final RendererModel bone20;
			public Modelsg() {
				// Texture width and height in pixels; the box UV offsets below index into this 64
				// by 64 sheet.
				field_78090_t = 64;
				field_78089_u = 64;

				bone19 = new RendererModel(this);
				// A pivot at y = 24 with boxes reaching up to -9 or -10 puts the shape in the
				// usual model space, whose ground is y = 24.
				bone19.func_78793_a(0.0F, 24.0F, 0.0F);
				

				bone18 = new RendererModel(this);
				bone18.func_78793_a(0.0F, 0.0F, 0.0F);
				bone19.func_78792_a(bone18);
				// The angles are radians: 1.2217 ≈ 70°. The 18 child plates sit at 20° steps from
				// -170° to 170° about Y, which together approximate a cylinder.
				setRotationAngle(bone18, 0.0F, 1.2217F, 0.0F);
				bone18.field_78804_l.add(new ModelBox(bone18, 0, 0, -2.0F, -9.0F, -0.5F, 2, 9, 1, 0.0F, false));

				bone17 = new RendererModel(this);
				bone17.func_78793_a(0.0F, 0.0F, 0.0F);
				bone19.func_78792_a(bone17);
				setRotationAngle(bone17, 0.0F, 0.8727F, 0.0F);
				bone17.field_78804_l.add(new ModelBox(bone17, 6, 6, -2.0F, -9.0F, -0.5F, 2, 9, 1, 0.0F, false));

				bone14 = new RendererModel(this);
				bone14.func_78793_a(0.0F, 0.0F, 0.0F);
				bone19.func_78792_a(bone14);
				setRotationAngle(bone14, 0.0F, -0.1745F, 0.0F);
				bone14.field_78804_l.add(new ModelBox(bone14, 12, 0, -2.0F, -9.0F, -0.5F, 2, 9, 1, 0.0F, false));

				bone = new RendererModel(this);
				bone.func_78793_a(0.0F, 0.0F, 0.0F);
				bone19.func_78792_a(bone);
				setRotationAngle(bone, 0.0F, -0.8727F, 0.0F);
				bone.field_78804_l.add(new ModelBox(bone, 29, 10, -2.0F, -9.0F, -0.5F, 2, 9, 1, 0.0F, false));

				bone13 = new RendererModel(this);
				bone13.func_78793_a(0.0F, 0.0F, 0.0F);
				bone19.func_78792_a(bone13);
				setRotationAngle(bone13, 0.0F, -0.5236F, 0.0F);
				bone13.field_78804_l.add(new ModelBox(bone13, 6, 16, -2.0F, -9.0F, -0.5F, 2, 9, 1, 0.0F, false));

				bone11 = new RendererModel(this);
				bone11.func_78793_a(0.0F, 0.0F, 0.0F);
				bone19.func_78792_a(bone11);
				setRotationAngle(bone11, 0.0F, -1.5708F, 0.0F);
				bone11.field_78804_l.add(new ModelBox(bone11, 18, 0, -2.0F, -9.0F, -0.5F, 2, 9, 1, 0.0F, false));

				bone16 = new RendererModel(this);
				bone16.func_78793_a(0.0F, 0.0F, 0.0F);
				bone19.func_78792_a(bone16);
				setRotationAngle(bone16, 0.0F, 0.5236F, 0.0F);
				bone16.field_78804_l.add(new ModelBox(bone16, 0, 10, -2.0F, -9.0F, -0.5F, 2, 9, 1, 0.0F, false));

				bone15 = new RendererModel(this);
				bone15.func_78793_a(0.0F, 0.0F, 0.0F);
				bone19.func_78792_a(bone15);
				setRotationAngle(bone15, 0.0F, 0.1745F, 0.0F);
				bone15.field_78804_l.add(new ModelBox(bone15, 12, 12, -2.0F, -9.0F, -0.5F, 2, 9, 1, 0.0F, false));

				bone12 = new RendererModel(this);
				bone12.func_78793_a(0.0F, 0.0F, 0.0F);
				bone19.func_78792_a(bone12);
				setRotationAngle(bone12, 0.0F, -1.2217F, 0.0F);
				bone12.field_78804_l.add(new ModelBox(bone12, 18, 18, -2.0F, -9.0F, -0.5F, 2, 9, 1, 0.0F, false));

				bone10 = new RendererModel(this);
				bone10.func_78793_a(0.0F, 0.0F, 0.0F);
				bone19.func_78792_a(bone10);
				setRotationAngle(bone10, 0.0F, -1.9199F, 0.0F);
				bone10.field_78804_l.add(new ModelBox(bone10, 0, 20, -2.0F, -9.0F, -0.5F, 2, 9, 1, 0.0F, false));

				bone9 = new RendererModel(this);
				bone9.func_78793_a(0.0F, 0.0F, 0.0F);
				bone19.func_78792_a(bone9);
				setRotationAngle(bone9, 0.0F, -2.618F, 0.0F);
				bone9.field_78804_l.add(new ModelBox(bone9, 12, 22, -2.0F, -9.0F, -0.5F, 2, 9, 1, 0.0F, false));

				bone8 = new RendererModel(this);
				bone8.func_78793_a(0.0F, 0.0F, 0.0F);
				bone19.func_78792_a(bone8);
				setRotationAngle(bone8, 0.0F, -2.9671F, 0.0F);
				// This plate is 1 pixel wide instead of 2, and so is bone3 at the opposite angle
				// of 170°.
				bone8.field_78804_l.add(new ModelBox(bone8, 0, 30, -2.0F, -9.0F, -0.5F, 1, 9, 1, 0.0F, false));

				bone7 = new RendererModel(this);
				bone7.func_78793_a(0.0F, 0.0F, 0.0F);
				bone19.func_78792_a(bone7);
				setRotationAngle(bone7, 0.0F, 2.618F, 0.0F);
				bone7.field_78804_l.add(new ModelBox(bone7, 23, 9, -2.0F, -9.0F, -0.5F, 2, 9, 1, 0.0F, false));

				bone6 = new RendererModel(this);
				bone6.func_78793_a(0.0F, 0.0F, 0.0F);
				bone19.func_78792_a(bone6);
				setRotationAngle(bone6, 0.0F, 2.2689F, 0.0F);
				bone6.field_78804_l.add(new ModelBox(bone6, 24, 24, -2.0F, -9.0F, -0.5F, 2, 9, 1, 0.0F, false));

				bone5 = new RendererModel(this);
				bone5.func_78793_a(0.0F, 0.0F, 0.0F);
				bone19.func_78792_a(bone5);
				setRotationAngle(bone5, 0.0F, 1.9199F, 0.0F);
				bone5.field_78804_l.add(new ModelBox(bone5, 6, 26, -2.0F, -9.0F, -0.5F, 2, 9, 1, 0.0F, false));

				bone4 = new RendererModel(this);
				bone4.func_78793_a(0.0F, 0.0F, 0.0F);
				bone19.func_78792_a(bone4);
				setRotationAngle(bone4, 0.0F, 1.5708F, 0.0F);
				bone4.field_78804_l.add(new ModelBox(bone4, 18, 28, -2.0F, -9.0F, -0.5F, 2, 9, 1, 0.0F, false));

				bone3 = new RendererModel(this);
				bone3.func_78793_a(0.0F, 0.0F, 0.0F);
				bone19.func_78792_a(bone3);
				setRotationAngle(bone3, 0.0F, 2.9671F, 0.0F);
				bone3.field_78804_l.add(new ModelBox(bone3, 30, 30, -2.0F, -9.0F, -0.5F, 1, 9, 1, 0.0F, false));

				bone2 = new RendererModel(this);
				bone2.func_78793_a(0.0F, 0.0F, 0.0F);
				bone19.func_78792_a(bone2);
				setRotationAngle(bone2, 0.0F, -2.2689F, 0.0F);
				bone2.field_78804_l.add(new ModelBox(bone2, 28, 0, -2.0F, -9.0F, -0.5F, 2, 9, 1, 0.0F, false));

				bone20 = new RendererModel(this);
				// bone20 has no parent, so the render method must draw it separately from bone19.
				bone20.func_78793_a(0.0F, 24.0F, 0.0F);
				bone20.field_78804_l.add(new ModelBox(bone20, 24, 19, -0.5F, -10.0F, -1.5F, 1, 1, 3, 0.0F, false));
				bone20.field_78804_l.add(new ModelBox(bone20, 18, 10, -0.5F, -9.0F, -2.5F, 1, 7, 1, 0.0F, false));
			}

			@Override
			public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
				// Only the two roots are drawn; every plate is drawn through bone19 because it was
				// added as a child, so a new plate left unattached would never appear.
				bone19.func_78785_a(scale);
				bone20.func_78785_a(scale);
			}

			/**
			 * Sets the X, Y and Z rotations in radians directly on the part.
			 */
			public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
				modelRenderer.field_78795_f = x;
				modelRenderer.field_78796_g = y;
				modelRenderer.field_78808_h = z;
			}
		}

}
