/*
 * Stand-in for a launcher program, written for plot2D; see README.md, "Stand-ins". It makes a
 * frame, asks plot2D.getModelPane(args, frame) for the model's pane and shows it in that frame.
 */
package hosts;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

import pelbeZa.plot2D;

public class ModelPaneLauncher {

  public static void main(String[] args) {
    JFrame frame = new JFrame("plot2D in a launcher");
    JComponent pane = plot2D.getModelPane(args, frame);
    SwingUtilities.invokeLater(() -> {
      frame.setContentPane(pane);
      frame.setSize(518, 516);
      frame.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
      frame.setVisible(true);
    });
  }
}
