// Stand-in for the game's GL state (Minecraft 1.14.4): no OpenGL; the matrix stack depth is kept.
package com.mojang.blaze3d.platform;

public class GlStateManager {
	private static int matrixDepth;

	public static void pushMatrix() {
		matrixDepth++;
	}

	public static void popMatrix() {
		if (matrixDepth == 0)
			throw new IllegalStateException("Stack underflow");
		matrixDepth--;
	}

	public static void translatef(float x, float y, float z) {
	}

	public static void rotatef(float angle, float x, float y, float z) {
	}

	public static int getMatrixDepth() {
		return matrixDepth;
	}
}
