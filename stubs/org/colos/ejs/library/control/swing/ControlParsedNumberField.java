/*
 * Stand-in for the Easy Java Simulations runtime's Swing elements, written for plot2D from its own
 * calls (see README.md, "Stand-ins"). It is not the library's code.
 */
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.swing.JTextField;

import net.objecthunter.exp4j.ExpressionBuilder;

/**
 * A field that shows its "variable" in its DecimalFormat "format" and takes typed arithmetic on
 * Enter. An entry that does not parse leaves the variable as it was.
 */
public class ControlParsedNumberField extends ControlSwingElement {
  private final JTextField field = new JTextField();
  private DecimalFormat format = format("0.0##");

  public ControlParsedNumberField() {
    field.addActionListener(event -> {
      double value;
      try {
        value = new ExpressionBuilder(field.getText()).build().evaluate();
      } catch (RuntimeException exc) {
        show();
        return;
      }
      userChanged("variable", value, "action");
    });
  }

  @Override
  public Object getObject() { return field; }

  @Override
  protected void setOwn(String property, Object value) {
    switch (property) {
      case "format": format = format(value.toString()); show(); break;
      case "editable": field.setEditable(toBoolean(value)); break;
      case "variable": show(); break;
      default:
    }
  }

  private void show() {
    Object value = valueOf("variable");
    if (value == null) return;
    int width = field.getPreferredSize().width;
    field.setText(format.format(toDouble(value)));
    if (field.getPreferredSize().width != width && field.getParent() != null) field.getParent().revalidate();
  }

  private static DecimalFormat format(String pattern) {
    return new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US));
  }
}
