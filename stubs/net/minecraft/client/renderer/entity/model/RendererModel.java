// Stand-in for the game (Minecraft 1.14.4): a model part with its boxes and children; rendering records the boxes.
package net.minecraft.client.renderer.entity.model;

import com.mojang.blaze3d.platform.GlStateManager;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.model.Model;
import net.minecraft.client.renderer.model.ModelBox;

public class RendererModel {
	public float field_78795_f;
	public float field_78796_g;
	public float field_78808_h;
	public List<ModelBox> field_78804_l = new ArrayList<>();
	private final List<RendererModel> childModels = new ArrayList<>();
	private float rotationPointX, rotationPointY, rotationPointZ;

	/**
	 * The model is ignored here, while the game's part adds itself to the model's parts and takes
	 * its texture size.
	 */
	public RendererModel(Model model) {
	}

	public void func_78793_a(float x, float y, float z) {
		rotationPointX = x;
		rotationPointY = y;
		rotationPointZ = z;
	}

	public void func_78792_a(RendererModel child) {
		childModels.add(child);
	}

	public void func_78785_a(float scale) {
		GlStateManager.pushMatrix();
		GlStateManager.translatef(rotationPointX * scale, rotationPointY * scale, rotationPointZ * scale);
		GlStateManager.rotatef((float) Math.toDegrees(field_78808_h), 0, 0, 1);
		GlStateManager.rotatef((float) Math.toDegrees(field_78796_g), 0, 1, 0);
		GlStateManager.rotatef((float) Math.toDegrees(field_78795_f), 1, 0, 0);
		Tessellator.getInstance().drawn.addAll(field_78804_l);
		for (RendererModel child : childModels)
			child.func_78785_a(scale);
		GlStateManager.popMatrix();
	}
}
