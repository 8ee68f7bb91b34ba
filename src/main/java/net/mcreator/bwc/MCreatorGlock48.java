/*
 * Registers a ranged item and its projectile entity type, then on the client a renderer and box
 * model for that projectile. The item is held like a bow, and each server-side tick while it is in
 * use it may spawn one projectile, play a sound, wear the held stack and use up ammunition before
 * running MCreatorGlock48RangedItemUsed. Data flows from ItemRanged.onUsingTick into
 * ArrowCustomEntity, which CustomRender draws each frame with Modelbulletofar. The two static
 * holder fields stay null until the registry injects the item and entity type registered in
 * initElements.
 */
package net.mcreator.bwc;

import com.google.common.collect.Multimap;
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
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.inventory.EquipmentSlotType;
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
public class MCreatorGlock48 extends Elementsbwc.ModElement {
	/**
	 * Holder fields are final and null in source; the shown code only reads them after
	 * registration, such as arrow in onUsingTick and the packet constructor.
	 */
	@ObjectHolder("bwc:glock48")
	public static final Item block = null;
	@ObjectHolder("bwc:entitybulletglock48")
	public static final EntityType arrow = null;
	public MCreatorGlock48(Elementsbwc instance) {
		super(instance, 6);
	}

	@Override
	public void initElements() {
		// Suppliers are stored rather than instances, so each object is built only when the
		// element list is consumed.
		elements.items.add(() -> new ItemRanged());
		// Tracking range 64, an update interval of 1 and a 0.5 by 0.5 size; the client factory
		// routes spawn packets to the packet constructor.
		elements.entities.add(() -> EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f).func_206830_a("entitybulletglock48")
				.setRegistryName("entitybulletglock48"));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void init(FMLCommonSetupEvent event) {
		// Renderer registration sits in a client-only init, so server code never loads
		// CustomRender or the model classes.
		RenderingRegistry.registerEntityRenderingHandler(ArrowCustomEntity.class, renderManager -> {
			return new CustomRender(renderManager);
		});
	}
	public static class ItemRanged extends Item {
		public ItemRanged() {
			// Passes the creative tab constant and 9500 to Item.Properties; this is the budget
			// that the per-shot wear of 1 counts down.
			super(new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_200918_c(9500));
			setRegistryName("glock48");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.BOW;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Sets the hand active and returns SUCCESS with the held stack, so firing happens in
			// onUsingTick rather than here.
			entity.func_184598_c(hand);
			return new ActionResult<ItemStack>(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// 72000 ticks is a long use window, so holding the item keeps onUsingTick firing shot
			// after shot.
			return 72000;
		}

		@Override
		public Multimap<String, AttributeModifier> func_111205_h(EquipmentSlotType slot) {
			Multimap<String, AttributeModifier> multimap = super.func_111205_h(slot);
			// Only the main hand gets the modifiers; other slots return the superclass map
			// unchanged.
			if (slot == EquipmentSlotType.MAINHAND) {
				// Both modifiers use ADDITION, adding 0.5 to one attribute and -2.4 to the other.
				multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "ranged_item_damage", 0.5, AttributeModifier.Operation.ADDITION));
				multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "ranged_item_attack_speed", -2.4, AttributeModifier.Operation.ADDITION));
			}
			return multimap;
		}

		@Override
		public void onUsingTick(ItemStack itemstack, LivingEntity entityLiving, int count) {
			World world = entityLiving.field_70170_p;
			// Runs only when world.field_72995_K is false and the user is a server player; any
			// other entity gets nothing.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				int slotID = -1;
				// Linear scan for the first slot whose item equals a fresh one-item stack of
				// Items.field_151032_g; slotID stays -1 if none match.
				for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
					ItemStack stack = entity.field_71071_by.field_70462_a.get(i);
					if (stack != null && stack.func_77973_b() == new ItemStack(Items.field_151032_g, 1).func_77973_b()) {
						slotID = i;
						break;
					}
				}
				// A shot needs any of three things: the capabilities flag, a positive level of the
				// enchantment on this stack, or a found ammo slot.
				if (entity.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0 || slotID != -1) {
					// power 40 gives a launch speed of power * 2 = 80 along the look vector, with
					// 0 inaccuracy.
					float power = 40;
					ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
					entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
					entityarrow.func_174810_b(true);
					entityarrow.func_70243_d(false);
					entityarrow.func_70239_b(0.06);
					entityarrow.func_70240_a(1);
					// Wears the held stack by 1 per shot; the callback receives the active hand
					// for when the stack breaks.
					itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
					// Position is truncated to int, so the sound plays at the block corner, not
					// the exact player position.
					int x = (int) entity.field_70165_t;
					int y = (int) entity.field_70163_u;
					int z = (int) entity.field_70161_v;
					// Pitch is 1 / (r * 0.5 + 1) + power / 2; with r from nextFloat in 0 to 1 it
					// runs from about 20.67 (r near 1) up to 21 (r = 0).
					world.func_184148_a(null, x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("bwc:glock48")),
							SoundCategory.PLAYERS, 1, 1 / (field_77697_d.nextFloat() * 0.5F + 1) + power / 2);
					// With the capabilities flag set, no ammo is taken and pickup is
					// CREATIVE_ONLY; otherwise ammo comes from the found slot.
					if (entity.field_71075_bZ.field_75098_d) {
						entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
					} else if (slotID != -1) {
						ItemStack stack = entity.field_71071_by.func_70301_a(slotID);
						// Chooses by a property of a new ammo stack, not of the inventory stack:
						// one branch shrinks by 1 only when the damage attempt returns true, the
						// other always shrinks by 1.
						if (new ItemStack(Items.field_151032_g, 1).func_77984_f()) {
							if (stack.func_96631_a(1, field_77697_d, entity)) {
								stack.func_190918_g(1);
								stack.func_196085_b(0);
								// An emptied stack is also removed from the inventory.
								if (stack.func_190926_b())
									entity.field_71071_by.func_184437_d(stack);
							}
						} else {
							stack.func_190918_g(1);
							if (stack.func_190926_b())
								entity.field_71071_by.func_184437_d(stack);
						}
					}
					// The entity is added only after the ammo step, so shooting through the
					// enchantment alone spawns it without touching any slot.
					world.func_217376_c(entityarrow);
					HashMap<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					$_dependencies.put("itemstack", itemstack);
					MCreatorGlock48RangedItemUsed.executeProcedure($_dependencies);
				}
				// Reached on every server tick of use, whether or not a shot was fired.
				entity.func_184597_cx();
			}
		}
	}
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * The packet is ignored; the client copy is built from the static arrow type.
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
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			// The item form uses a block constant, while func_184550_j returns the ammo item
			// instead.
			return new ItemStack(Blocks.field_196578_bE, 1);
		}
		protected ItemStack func_184550_j() {
			return new ItemStack(Items.field_151032_g, 1);
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// Lowers a counter on the hit entity by one, read through its getter and written back.
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			this.func_212360_k();
			// After the normal tick, the entity removes itself once field_70254_i is set.
			if (this.field_70254_i)
				this.func_70106_y();
		}
	}

	public static class CustomRender extends EntityRenderer<ArrowCustomEntity> {
		private static final ResourceLocation texture = new ResourceLocation("bwc:textures/bulletofar.png");
		public CustomRender(EntityRendererManager renderManager) {
			super(renderManager);
		}

		@Override
		public void func_76986_a(ArrowCustomEntity bullet, double x, double y, double z, float entityYaw, float partialTicks) {
			// Binds the texture before the matrix push so the model is drawn with it.
			this.func_180548_c(bullet);
			GlStateManager.pushMatrix();
			GlStateManager.translatef((float) x, (float) y, (float) z);
			GlStateManager.rotatef(entityYaw, 0.0F, 1.0F, 0.0F);
			// Interpolates pitch between the previous and current value: with field_70127_C 10,
			// field_70125_A 20 and partialTicks 0.5, the rotation is 90 - 10 - 5 = 75 degrees.
			GlStateManager.rotatef(90.0F - bullet.field_70127_C - (bullet.field_70125_A - bullet.field_70127_C) * partialTicks, 1.0F, 0.0F, 0.0F);
			// A new model is built on each render call; 0.0625 is 1/16 of a unit per model pixel.
			EntityModel model = new Modelbulletofar();
			model.func_78088_a(bullet, 0, 0, 0, 0, 0, 0.0625f);
			GlStateManager.popMatrix();
		}
		@Override
		protected ResourceLocation func_110775_a(ArrowCustomEntity entity) {
			return texture;
		}
	}
	public static class Modelbulletofar extends EntityModel<Entity> {
		private final RendererModel bone;
		private final RendererModel bone2;
		private final RendererModel bone3;

		public Modelbulletofar() {
			// Texture size 32 by 32; all the box UV offsets below fall inside it.
			field_78090_t = 32;
			field_78089_u = 32;
			bone = new RendererModel(this);
			// Pivot at y 24, with each 1 by 11 by 1 box spanning y -11 to 0, so the stack reaches
			// upward from the pivot.
			bone.func_78793_a(0.0F, 24.0F, 0.0F);
			bone.field_78804_l.add(new ModelBox(bone, 20, 0, 0.5F, -11.0F, -0.5F, 1, 11, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 16, 0, -0.5F, -11.0F, -1.5F, 1, 11, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 20, 20, -1.5F, -11.0F, -0.5F, 1, 11, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 8, 20, -0.5F, -11.0F, 0.5F, 1, 11, 1, 0.0F, false));
			bone2 = new RendererModel(this);
			bone2.func_78793_a(0.0F, 0.0F, 0.0F);
			// bone2 is turned -0.5236 rad (-30 degrees) and bone3 -1.0472 rad (-60 degrees); as
			// children of bone they render with it.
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
			// Only bone is rendered; bone2 and bone3 draw as its children.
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
			// ageInTicks is written straight into the yaw of all three bones, so animation spins the whole
			// model.
			this.bone3.field_78796_g = ageInTicks;
			this.bone2.field_78796_g = ageInTicks;
			this.bone.field_78796_g = ageInTicks;
		}
	}
}
