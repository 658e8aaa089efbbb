// Stand-in for the host's ModelRenderer: keeps its rotation point, angles, boxes and children.
// Drawing only counts each box drawn.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

public class ModelRenderer {
	public final List<ModelBox> field_78804_l = new ArrayList<>();
	public final List<ModelRenderer> children = new ArrayList<>();
	public float rotationPointX, rotationPointY, rotationPointZ;
	public float field_78795_f, field_78796_g, field_78808_h;

	public ModelRenderer(ModelBase model) {
		model.parts.add(this);
	}

	public void func_78793_a(float x, float y, float z) {
		rotationPointX = x;
		rotationPointY = y;
		rotationPointZ = z;
	}

	public void func_78792_a(ModelRenderer child) {
		children.add(child);
	}

	/** Draws its boxes, then its children. */
	public void func_78785_a(float scale) {
		for (ModelBox box : field_78804_l)
			box.timesDrawn++;
		for (ModelRenderer child : children)
			child.func_78785_a(scale);
	}
}
