/*
 * Stand-in for the Easy Java Simulations runtime's analytic scalar field element, written for
 * plot2D from its own calls (see README.md, "Stand-ins"). It is not the library's code.
 */
package org.colos.ejs.library.control.drawables;

import java.util.Map;

import org.opensourcephysics.drawing2d.PlottingPanel2D;

import net.objecthunter.exp4j.Expression;
import net.objecthunter.exp4j.ExpressionBuilder;

/**
 * A scalar field whose values are the text "z" evaluated on a "points1" by "points2" grid over the
 * range of its panel, "variable1" and "variable2" being the grid coordinates, and the numeric
 * variables of the view available by name. It is evaluated on each update while it is visible.
 */
public class ControlAnalyticScalarField extends ControlScalarField {

  @Override
  protected void set(String property, Object value) {
    if (!property.equals("z")) super.set(property, value);
  }

  @Override
  protected void update() {
    super.update();
    if (!field.isVisible() || valueOf("z") == null) return;
    PlottingPanel2D panel = (PlottingPanel2D) parent.getObject();
    String x = valueOf("variable1").toString().trim(), y = valueOf("variable2").toString().trim();
    Map<String, Double> variables = numericVariables();
    variables.put(x, 0.0);
    variables.put(y, 0.0);
    Expression expression = new ExpressionBuilder(valueOf("z").toString()).variables(variables.keySet()).build().setVariables(variables);
    int nx = toInt(valueOf("points1")), ny = toInt(valueOf("points2"));
    double[][] z = new double[nx][ny];
    for (int i = 0; i < nx; i++) {
      for (int j = 0; j < ny; j++) {
        expression.setVariable(x, panel.minimumX + (i + 0.5) * (panel.maximumX - panel.minimumX) / nx);
        expression.setVariable(y, panel.minimumY + (j + 0.5) * (panel.maximumY - panel.minimumY) / ny);
        z[i][j] = expression.evaluate();
      }
    }
    field.minimumX = panel.minimumX;
    field.maximumX = panel.maximumX;
    field.minimumY = panel.minimumY;
    field.maximumY = panel.maximumY;
    field.z = z;
  }
}
