package Sellerix;

import com.intellij.uiDesigner.core.GridConstraints;
import com.intellij.uiDesigner.core.GridLayoutManager;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class Compression implements ActionListener {
    private JPanel jPanel;
    private JButton zipCompressButton;
    private JButton zipDecompressButton;
    private JButton gzipCompressButton;
    private JButton gzipDecompressButton;
    private JLabel defaultPath;
    private JTextField pathTextView;
    private JLabel currentPathLabel;
    private JLabel currentPath;
    private JButton browseButton;

    public Compression() {
        $$$setupUI$$$();
        zipCompressButton.addActionListener(this);
        zipDecompressButton.addActionListener(this);
        gzipCompressButton.addActionListener(this);
        gzipDecompressButton.addActionListener(this);
        browseButton.addActionListener(this);
    }

    public static void main(String[] args) {
        JFrame frame = new JFrame("Compression");
        frame.setMinimumSize(new Dimension(500, 400));
        frame.setContentPane(new Compression().jPanel);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.pack();
        frame.setVisible(true);
    }

    private void createUIComponents() {}

    @Override
    public void actionPerformed(ActionEvent e) {
        File file;
        switch (e.getActionCommand()) {
            case "ZipCompress":
                file = selectFile(pathTextView.getText(), JFileChooser.FILES_ONLY);
                if (file != null) {
                    try {
                        currentPath.setText(file.getAbsolutePath());
                        CompressAPI.compress(file);
                        System.out.println(file.getAbsolutePath());
                    } catch (Exception e1) {
                        e1.printStackTrace();
                        currentPath.setText("Failed: " + e1.getMessage());
                    }
                }
                break;
            case "ZipDecompress":
                file = selectFile(pathTextView.getText(), JFileChooser.FILES_ONLY);
                if (file != null) {
                    if (!CompressAPI.getExtension(file.getAbsolutePath()).equalsIgnoreCase("zip")) {
                        System.err.println("File name must have extension of \".zip\"");
                        currentPath.setText("Please select \".zip\" file.");
                        break;
                    }
                    try {
                        currentPath.setText(file.getAbsolutePath());
                        CompressAPI.decompress(file.getAbsolutePath(), "");
                    } catch (Exception e1) {
                        e1.printStackTrace();
                        currentPath.setText("Failed: " + e1.getMessage());
                    }
                }
                break;
            case "GZipCompress":
                file = selectFile(pathTextView.getText(), JFileChooser.FILES_ONLY);
                if (file != null) {
                    try {
                        currentPath.setText(file.getAbsolutePath());
                        CompressAPI.compressGZip(file.getAbsolutePath());
                    } catch (Exception e1) {
                        e1.printStackTrace();
                        currentPath.setText("Failed: " + e1.getMessage());
                    }
                }
                break;
            case "GZipDecompress":
                file = selectFile(pathTextView.getText(), JFileChooser.FILES_ONLY);
                if (file != null) {
                    if (!CompressAPI.getExtension(file.getAbsolutePath()).equalsIgnoreCase("gz")) {
                        System.err.println("File name must have extension of \".gz\"");
                        currentPath.setText("Please select \".gz\" file.");
                        break;
                    }
                    try {
                        currentPath.setText(file.getAbsolutePath());
                        CompressAPI.decompressGZip(file.getAbsolutePath());
                    } catch (Exception e1) {
                        e1.printStackTrace();
                        currentPath.setText("Failed: " + e1.getMessage());
                    }
                }
                break;
            case "Browse":
                file = selectFile(pathTextView.getText(), JFileChooser.DIRECTORIES_ONLY);
                if (file != null) {
                    try {
                        currentPath.setText(file.getAbsolutePath());
                        pathTextView.setText(file.getAbsolutePath());
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
                break;
        }
    }


    private File selectFile(String path, int mod) {
        JFileChooser jfc = new JFileChooser(path);
        jfc.setFileSelectionMode(mod);
        if (jfc.showDialog(new JLabel(), "Select") != JFileChooser.APPROVE_OPTION) {
            return null;
        }
        return jfc.getSelectedFile();
    }

    /**
     * Method generated by IntelliJ IDEA GUI Designer
     * >>> IMPORTANT!! <<<
     * DO NOT edit this method OR call it in your code!
     *
     * @noinspection ALL
     */
    private void $$$setupUI$$$() {
        jPanel = new JPanel();
        jPanel.setLayout(new GridLayoutManager(6, 3, new Insets(0, 0, 0, 0), -1, -1, false, false));
        jPanel.setMinimumSize(new Dimension(500, 400));
        zipCompressButton = new JButton();
        zipCompressButton.setText("ZipCompress");
        jPanel.add(zipCompressButton, new GridConstraints(2, 0, 1, 3, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        defaultPath = new JLabel();
        defaultPath.setText("Default Path: ");
        jPanel.add(defaultPath, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, new Dimension(92, 16), null));
        zipDecompressButton = new JButton();
        zipDecompressButton.setText("ZipDecompress");
        jPanel.add(zipDecompressButton, new GridConstraints(3, 0, 1, 3, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        gzipDecompressButton = new JButton();
        gzipDecompressButton.setText("GZipDecompress");
        jPanel.add(gzipDecompressButton, new GridConstraints(5, 0, 1, 3, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        gzipCompressButton = new JButton();
        gzipCompressButton.setText("GZipCompress");
        jPanel.add(gzipCompressButton, new GridConstraints(4, 0, 1, 3, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        currentPathLabel = new JLabel();
        currentPathLabel.setText("Current Path:");
        jPanel.add(currentPathLabel, new GridConstraints(1, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        pathTextView = new JTextField();
        jPanel.add(pathTextView, new GridConstraints(0, 1, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_WANT_GROW | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, new Dimension(150, -1), null));
        currentPath = new JLabel();
        currentPath.setText("");
        jPanel.add(currentPath, new GridConstraints(1, 1, 1, 2, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        browseButton = new JButton();
        browseButton.setText("Browse");
        jPanel.add(browseButton, new GridConstraints(0, 2, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
    }

    /**
     * @noinspection ALL
     */
    public JComponent $$$getRootComponent$$$() {
        return jPanel;
    }
}
