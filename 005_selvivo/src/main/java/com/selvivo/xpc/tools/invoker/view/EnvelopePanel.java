package com.selvivo.xpc.tools.invoker.view;

import com.selvivo.event.eventcatalog.EventGenerator;
import com.selvivo.event.swi.eventgeneric.EventContext;
import com.selvivo.util.debug.Debug;
import com.selvivo.xpc.cat.tools.invoker.EventConstants_INVOKER;
import com.selvivo.xpc.tools.invoker.model.AttachmentInfo;
import com.selvivo.xpc.tools.invoker.model.AttachmentTableModel;
import com.selvivo.xpc.tools.invoker.swi.controller.EnvelopeAdapter;
import com.selvivo.xpc.tools.invoker.swi.controller.ModeListener;
import com.selvivo.xpc.tools.invoker.swi.model.Constants;
import com.selvivo.xpc.tools.invoker.swi.view.EnvelopeDisplay;
import com.selvivo.xpc.tools.invoker.swi.view.ModeDisplay;
import com.selvivo.xpc.utils.event.XPCComponentContext;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Date;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;

/**
 * This class encapsulates the
 * Tools Invoker interface used to manipulate an Envelope object.
 **/
public class EnvelopePanel extends JPanel implements EnvelopeDisplay,
                                         ActionListener, ModeDisplay,
                                         EditableFieldListener, Constants,
                                         EventConstants_INVOKER{
  Locale mLocale;
  AttachmentPnl attachPnl;
  EParamPanel envPnl;
  StateTxtArea txtArea;
  EnvelopeAdapter mManager;
  ResourceBundle mBundle;
  InputDialog mInputDialog;
  Properties mProps = null;

  Vector mDirtySource;

  ErrorDialog mError = null;

  Debug mDebug = null;

  File mCurrentDirectory = null;

  // Grid Bag Layout Constraints to be used in GUI generation
  private GridBagConstraints getConstraints(){
    // Callers may change these values; a new object is built on each call, so changes never reach
    // later rows.
    GridBagConstraints c = new GridBagConstraints();
    c.insets = new Insets(0,3,0,3);
    c.gridx = GridBagConstraints.RELATIVE;
    c.gridy = 0;
    c.gridheight = 1;
    c.gridwidth = 1;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.weighty = 0.0;
    c.weightx = 0.0;
    c.anchor = GridBagConstraints.EAST;
    return c;
  }
  /**
   * Retrieve the Message ID parameter from the graphical user interface
   */
  public String getMessageID(){
    return envPnl.mMessageIDTxtFld.getText();
  }
  /**
   * Set the Message ID parameter in the graphical user interface
   */
  public void setMessageID(String newValue){
    envPnl.mMessageIDTxtFld.setText(newValue);
  }
  /**
   * Implements the ModeDisplay interface.
   *
   * This method is called when the operating mode is changed as
   * a result of some type of state change.
   *
   * Updates the display so that the user can only modify what is appropriate to
   * the selected mode.
   */
  public void displayMode(String mode) {
    // The mode is compared case-insensitively with the localized production button text, so the
    // bundle entry and the mode string must match. Both branches leave the document read-only;
    // only the receiver field and buttons differ.
    if(mode.equalsIgnoreCase(mBundle.getString("PRODUCTION_RAD_BTNTXT"))) {
      envPnl.mReceiverIDTxtFld.setEditable(false);
      attachPnl.addBtn.setEnabled(false);
      attachPnl.rmBtn.setEnabled(false);
      attachPnl.changeBtn.setEnabled(false);
      attachPnl.editBtn.setEnabled(false);
      attachPnl.saveBtn.setEnabled(false);
      attachPnl.nameBtn.setEnabled(false);
      editDoc(false);
    }
    else {
      envPnl.mReceiverIDTxtFld.setEditable(true);
      attachPnl.addBtn.setEnabled(true);
      attachPnl.rmBtn.setEnabled(true);
      attachPnl.changeBtn.setEnabled(true);
      attachPnl.editBtn.setEnabled(true);
      attachPnl.saveBtn.setEnabled(true);
      attachPnl.nameBtn.setEnabled(true);
      editDoc(false);
    }
  }
  /**
   * Launches modal JFileChooser with provided title.
   * If user selects OK from modal dialog box, then method returns
   * file path of selected document.
   */
  public String launchDocChooser(String docType) {
    String selectedFileName = null;
    File selectedFile = null;
    JFileChooser fileChooser = InvokerFrame.getFileChooser(mBundle);

    fileChooser.setCurrentDirectory(mCurrentDirectory);

    fileChooser.setFileSelectionMode(fileChooser.FILES_ONLY);
    fileChooser.setDialogTitle(mBundle.getString("CHANGEDOC_DIALOG_ACCEPTANCE_TEXT"));
    fileChooser.setApproveButtonText(mBundle.getString("CHANGEDOC_DIALOG_APPROVEBTN_TEXT"));
    fileChooser.setApproveButtonToolTipText(mBundle.getString("CHANGEDOC_DIALOG_APPROVEBTN_TOOLTIPTXT"));

    int optionSelected = fileChooser.showDialog(SwingUtilities.windowForComponent(this), mBundle.getString("CHANGEDOC_DIALOG_APPROVEBTN_TEXT"));

    if (optionSelected == fileChooser.APPROVE_OPTION) {
      selectedFile = fileChooser.getSelectedFile();
      if (selectedFile != null) {
        selectedFileName = selectedFile.getPath();
      }
    }

    // The directory is remembered even when the user cancels, so the next chooser of either kind
    // opens where this one was left. It starts at "." from the constructor.
    mCurrentDirectory = fileChooser.getCurrentDirectory();

    return selectedFileName;
   }
  /**
   * Launches modal JFileChooser with provided title.
   * If user selects OK from modal dialog box, then method returns
   * file path of selected document.
   */
  public String launchAttachmentDocChooser(String docType) {
    String selectedFileName = null;
    File selectedFile = null;
    JFileChooser fileChooser = InvokerFrame.getFileChooser(mBundle);

    fileChooser.setCurrentDirectory(mCurrentDirectory);

    fileChooser.setFileSelectionMode(fileChooser.FILES_ONLY);
    fileChooser.setDialogTitle(mBundle.getString("ADDATTACHMENT_DIALOG_ACCEPTANCE_TEXT"));
    fileChooser.setApproveButtonText(mBundle.getString("ADDATTACHMENT_DIALOG_APPROVEBTN_TEXT"));
    fileChooser.setApproveButtonToolTipText(mBundle.getString("ADDATTACHMENT_DIALOG_APPROVEBTN_TOOLTIPTXT"));
    int optionSelected = fileChooser.showDialog(SwingUtilities.windowForComponent(this), mBundle.getString("ADDATTACHMENT_DIALOG_APPROVEBTN_TEXT"));

    if (optionSelected == fileChooser.APPROVE_OPTION) {
      selectedFile = fileChooser.getSelectedFile();
      if (selectedFile != null) {
        selectedFileName = selectedFile.getPath();
      }
    }

    // Shares mCurrentDirectory with launchDocChooser, so both choosers open in the last directory
    // used by either.
    mCurrentDirectory = fileChooser.getCurrentDirectory();

    return selectedFileName;
   }
  /**
   * Retrieve the date parameter from the graphical user interface
   */
  public Date getDateSent(){
    try{
      // The field is filled by setDateSent with Date.toString(), and this parses that text back.
      // Text that does not parse is logged and reported, and null is returned rather than thrown.
      return new Date(envPnl.mDateSentTxtFld.getText());
    }
    catch(Exception e){
      EventContext ctx = new XPCComponentContext(getName());
      EventGenerator.put("INVOKER_ERRORGENERIC", ctx, null, e);
      mDebug.printStackTrace(e);
      return null;
    }
  }
  /**
   * Set the Date parameter in the graphical user interface
   */
  public void setDateSent(Date newValue){
    // Null is shown as an empty field, so getDateSent then returns null.
    if(newValue != null)
      envPnl.mDateSentTxtFld.setText(newValue.toString());
    else
      envPnl.mDateSentTxtFld.setText("");
  }
  /**
   * Goes straight to the model, unlike AttachmentPnl.addAttachment, so the table is not resized
   * and nothing is marked dirty.
   */
  public void addAttachment(AttachmentInfo ai) {
    attachPnl.mModel.addElement(ai);
  }
  public void rmAttachment(AttachmentInfo ai) {
    attachPnl.mModel.removeElement(ai);
  }
  public void update() {
    this.revalidate();
    this.repaint();
  }
  /**
   * Process component action events.
   */
  public void actionPerformed(ActionEvent ae) {
    mDebug.info("EnvelopePanel.actionPerformed(): " + ae);
    // first, if the user wants to add an attachment, launch a JFileChooser
    if (ae.getSource() == attachPnl.addBtn) {
      // launch attachment JFileChooser
      String selectedAttachment = launchAttachmentDocChooser(mBundle.getString("ADD_ATTACHMENT_DBOX_TITLETXT"));
      // Null means the chooser was cancelled; nothing is added and the dirty state is unchanged.
      if (selectedAttachment != null) {
        // A new attachment has no URI name until the user sets one with the name button.
        AttachmentInfo ai = new AttachmentInfo(selectedAttachment, null);
        attachPnl.addAttachment(ai);
        dirty(this, true);
      }
    }
    else if (ae.getSource() == attachPnl.rmBtn) {
      int selectedRow = attachPnl.attachmentTbl.getSelectedRow();
      Object selectedItem = null;
      if (selectedRow > -1)
          selectedItem = attachPnl.mModel.getAttachmentAt(selectedRow);
      if (selectedItem != null) {
          attachPnl.rmAttachment(selectedItem);
          dirty(this, true);
      }
      else {
      // else popup warning dialog
        JOptionPane.showMessageDialog(SwingUtilities.windowForComponent(this), mBundle.getString("ATTACH_DEL_NO_SELECTED_WARNING"), mBundle.getString("DBOX_WARNINGTXT"), JOptionPane.WARNING_MESSAGE);
      }
    }
    // else, if the user wants to change the name of the attachment,
    // launch inputbox.
    else if (ae.getSource() == attachPnl.nameBtn) {
      // get attachment that is currently selected from Attachment panel
      int selectedRow = attachPnl.attachmentTbl.getSelectedRow();
      AttachmentInfo selectedItem = (AttachmentInfo)attachPnl.mModel.getAttachmentAt(selectedRow);
      // if user has an attachment selected
      if (selectedItem != null) {
        // open a input dialog with current uri name of attachment, for user to change name
        if (mInputDialog == null) {
          // The dialog is created once and reused on later clicks. The casts require the panel to
          // sit inside a Frame; any other window type throws ClassCastException.
          mInputDialog = new InputDialog((Frame)SwingUtilities.windowForComponent(this), mBundle.getString("ENTER_URI_NAME"), mLocale);
        }
        mInputDialog.setLocationRelativeTo((Frame)SwingUtilities.windowForComponent(this));
        mInputDialog.setMessage(mBundle.getString("ENTER_URI_NAME") + selectedItem.getFileName());
        mInputDialog.setDefaultText(selectedItem.getURIName());
        mInputDialog.setVisible(true);
        // if user presses ok button, then update the attachment uri name in the attachmentInfo
        // object
        if (mInputDialog.answerOk()) {
          String name = mInputDialog.getText();
          name = name.trim();
          // A blank entry clears the URI name to null, an unchanged name is left alone, and
          // anything else is stored. The attachment's own isDirty() then decides whether the
          // envelope is marked dirty.
          if (name == null || name.equalsIgnoreCase("")) {
                  // updating to null, which will result in attach uriname being used to display
                  // name of attachment.
                  selectedItem.setURIName(null);
          }
          else if (name.equals(selectedItem.getURIName())) {
          // do nothing, no change was made
          }
          else {
           // update attach object with new uri name
            selectedItem.setURIName(name);
          }
          // if attachment's uri name has changed, then need to signify that envelope is
          // dirty
          if (selectedItem.isDirty()) {
            dirty(this, true);
          }
        }
      }
      else {
        // else popup warning dialog, since no attachment is selected
        JOptionPane.showMessageDialog(SwingUtilities.windowForComponent(this), mBundle.getString("ATTACH_NAME_NO_SELECTED_WARNING"), mBundle.getString("DBOX_WARNINGTXT"), JOptionPane.WARNING_MESSAGE);
      }
    }
    // if the user chooses to save the envelope, invoke save action
    else if (ae.getSource() == attachPnl.saveBtn) {
      mManager.saveEnv();
    }
    // if the user wants to change the document
    else if (ae.getSource() == attachPnl.changeBtn){
      // launch document JFileChooser
      String selectedDocPath = launchDocChooser(mBundle.getString("SELECT_DOC_TEMPLATE_DBOX_TITLETXT"));
      // Null means the chooser was cancelled; the manager is not called and the dirty state is
      // unchanged.
      if (selectedDocPath != null) {
        mManager.changeDoc(selectedDocPath);
        // The change button is its own dirty source, separate from this panel, so the document
        // change and attachment edits are tracked and cleared independently.
        dirty(attachPnl.changeBtn, true);
      }
    }
    // if the user wants to edit the document
    else if (ae.getSource() == attachPnl.editBtn) {
      mManager.edit(true);
    }
  }

  /**
   * Toggles the same six buttons as displayMode, but leaves the receiver field's editability
   * unchanged.
   */
  public void displayEnvelopeEditable(boolean editable){
    attachPnl.addBtn.setEnabled(editable);
    attachPnl.rmBtn.setEnabled(editable);
    attachPnl.changeBtn.setEnabled(editable);
    attachPnl.editBtn.setEnabled(editable);
    attachPnl.nameBtn.setEnabled(editable);
    attachPnl.saveBtn.setEnabled(editable);
  }

  public void clearAll(){
    mDebug.info("EnvelopePanel.clearAll()");
    setDocType("");
    setMessageID("");
    setReceiverID("");
    setRequestMode("");
    setSenderID("");
    setDateSent(null);
    // Null clears every attachment and only logs that the list was null.
    setAttachments(null);
    setDocument("");
    setCorrelationId("");

    // Only the source list is emptied here; the manager's dirty flag keeps its last value until
    // the next dirty() call.
    mDirtySource.removeAllElements();
    this.revalidate();
    this.repaint();
  }

  /**
   * Retrieve the senderID parameter from the graphical user interface
   */
  public String getSenderID(){
    return envPnl.mSenderIDTxtFld.getText();
  }
  /**
   * Set the SenderID parameter in the graphical user interface
   */
  public void setSenderID(String newValue){
    envPnl.mSenderIDTxtFld.setText(newValue);
  }
  /**
   * Set the CorrelationId parameter in the graphical user interface
   */
  public void setCorrelationId(String newValue){
    envPnl.mCorrelationIdTxtFld.setText(newValue);
  }
  /**
   * Retrieve the correlationId parameter from the graphical user interface
   */
  public String getCorrelationId(){
    return envPnl.mCorrelationIdTxtFld.getText();
  }
  /**
   * Set the envelope manager class
   */
  public void setEnvelopeManager(EnvelopeAdapter manager){
    // The manager is given this panel as its display, and dirty() and the button actions rely on
    // mManager being set here.
    mManager = manager;
    manager.setDisplay(this);
  }
  /**
   * Set the document text in the available JTextArea
   */
  public void setDocument(String newValue){
    txtArea.setText(newValue);
    mDebug.info("Text set in area:  " + newValue);
    editDoc(false);
  }
  /**
   * Retrieve the request mode parameter from the graphical user interface
   */
  public String getRequestMode(){
    return envPnl.mRequestModeTxtFld.getText();
  }
  /**
   * Set the Request Mode parameter in the graphical user interface
   */
  public void setRequestMode(String newValue){
    envPnl.mRequestModeTxtFld.setText(newValue);
  }
  /**
   * Retrieve the document text from the available JTextArea
   */
  public String getDocument(){
    return txtArea.getText();
  }
  /**
   * Main constructor
   */
  public EnvelopePanel(Locale locale, Properties props){
    super();
    mDebug = Debug.getDefaultInstance();
    mCurrentDirectory = new File(".");

    mLocale = locale;
    mDirtySource = new Vector();

    mProps = props;

    // createGUI runs after mLocale, mDirtySource and mDebug are set, since the GUI build reads the
    // locale.
    createGUI();
  }
  /**
   * Retrieve document type from the graphical user interface
   */
  public String getDocType(){
    return envPnl.mDocTypeTxtFld.getText();
  }
  /**
   * Set document type in the graphical user interface
   */
  public void setDocType(String newValue){
    envPnl.mDocTypeTxtFld.setText(newValue);
  }
  /**
   * Enable/disable ability to edit the document
   */
  public void editDoc(boolean edit){
    txtArea.setEditable(edit);
  }
  /**
   * Get attachments that should exist within the repesented Envelope
   */
  public Enumeration getAttachments(){
    return attachPnl.getData();
  }

  /**
   * Retrieve the Receiver ID parameter from the graphical user interface
   */
  public String getReceiverID(){
    return envPnl.mReceiverIDTxtFld.getText();
  }
  /**
   * Set the Receiver ID parameter in the graphical user interface
   */
  public void setReceiverID(String newValue){
    envPnl.mReceiverIDTxtFld.setText(newValue);
  }
  public void setAttachments(Vector values){
    attachPnl.setData(values);
  }

  /**
   * EnvelopePanel services
   */
  private void createGUI(){
    // The bundle is loaded before anything else, because every label, border and dialog text below
    // reads from it.
    mBundle =
      ResourceBundle.getBundle(
        "com.selvivo.xpc.tools.invoker.locale.InvokerResourceBundle",
        mLocale);

    // top of interface
    GridBagLayout GBL = new GridBagLayout();
    GridBagConstraints GBC = new GridBagConstraints();

    setBorder(
      BorderFactory.createTitledBorder(
        BorderFactory.createEtchedBorder(),
        mBundle.getString("ENVELOPE_BRDR_TXT")));

    setLayout(GBL);

    // create attachmentPanel
    attachPnl = new AttachmentPnl(this, mLocale);
    // create document panel
    JPanel docPnl = new JPanel(new GridLayout(1,1,0,0));
    docPnl.setBorder(
      BorderFactory.createTitledBorder(
        BorderFactory.createEtchedBorder(),
        mBundle.getString("DOCUMENT_BRDR_TXT")));
    txtArea = new StateTxtArea();
    txtArea.addEditableFieldListener(this);
    // The document area starts read-only; editing turns on only through editDoc(true).
    editDoc(false);
    JScrollPane scpPane = new JScrollPane(txtArea);
    docPnl.add(scpPane);

    // create Envelope Parameters panel
    envPnl = new EParamPanel(this, mLocale);
    // add Envelope Parameters Panel to Top of Envelope Panel
    GBC.fill = GridBagConstraints.HORIZONTAL;
    GBC.weightx = 1.;
    GBC.weighty = 0.;
    // REMAINDER puts each panel on its own row. Only the document panel below has weighty 1, so it
    // takes all extra height while the parameter and attachment panels keep their preferred
    // heights.
    GBC.gridwidth = GridBagConstraints.REMAINDER;
    GBL.setConstraints(envPnl, GBC);
    add(envPnl);

    // add document panel to center of Envelope Panel
    GBC.fill = GridBagConstraints.BOTH;
    GBC.weightx = 1.;
    GBC.weighty = 1.;
    GBC.gridwidth = GridBagConstraints.REMAINDER;
    GBL.setConstraints(docPnl, GBC);
    add(docPnl);

    // add attachment panel to bottom of Envelope Panel
    GBC.fill = GridBagConstraints.HORIZONTAL;
    GBC.weightx = 1.;
    GBC.weighty = 0;
    GBC.gridwidth = GridBagConstraints.REMAINDER;
    GBL.setConstraints(attachPnl, GBC);
    add(attachPnl);

      // Fixes the table's preferred size at its current value, so GridBagLayout here sees the
      // four-row height set in AttachmentPnl.
      attachPnl.attachmentTbl.setPreferredSize(attachPnl.attachmentTbl.getPreferredSize());
  }

  /**
   * Display an error dialog box for the user with the specified message
   */
  public void displayError(String message){
    Frame parent = (Frame)SwingUtilities.windowForComponent(this);
    if(mError == null)
      mError = new ErrorDialog(parent, mLocale);

    // call show
    mError.showErrorDialog(mBundle.getString("DBOX_ERRORTXT"), message);
  }

  /**
   * Implements ModeDisplay interface.
   *
   * Does nothing.
   */
  public void addModeListener(ModeListener adapter) {
  }
  /**
   * Implements ModeDisplay interface.
   *
   * Does nothing.
   */
  public void rmModeListener(ModeListener adapter) {
  }


  /**
   * Set the dirty state of Document Display GUI
   */
  public void dirty(Object source, boolean dirty) {
    // The envelope counts as dirty while any source is listed, so each source must clear its own
    // entry; a duplicate add is ignored and removing an unlisted source changes nothing. The
    // manager is told the combined state on every call, so mManager must be set before the first
    // call.
    if (dirty) {
      if (!mDirtySource.contains(source))
        mDirtySource.addElement(source);
    }
    else {
        mDirtySource.removeElement(source);
    }

    if (mDirtySource.size() > 0) {
        mManager.setDirty(true);
    }
    else {
        mManager.setDirty(false);
    }
  }

  // add label, textfield to panel, at specified row, using gridbag layout
  void addToPnl(JPanel pnl, GridBagLayout gbl, JLabel lbl, JTextField txtFld, int i) {
    // gridx is RELATIVE, so the label takes the first column of row i and the field the next. The
    // field gets weightx 1 and a west anchor so extra width goes to the field while labels stay
    // right-aligned.
    GridBagConstraints GBC = getConstraints();
    GBC.gridy = i;

    gbl.setConstraints(lbl, GBC);
    pnl.add(lbl);

    GBC.weightx = 1.;
    GBC.anchor = GridBagConstraints.WEST;
    gbl.setConstraints(txtFld, GBC);
    pnl.add(txtFld);
  }

  /**
   * Sub-class of Envelopepanel that represents Envelope Parameters, such as
   * sender ID, receiver ID etc...
   */
  static class EParamPanel extends JPanel{
    Locale mLocale;

    JLabel mDateSentLbl;
    JTextField mDateSentTxtFld;
    JLabel mSenderIDLbl;
    JTextField mSenderIDTxtFld;
    JLabel mReceiverIDLbl;
    StateTxtFld mReceiverIDTxtFld;
    JLabel mRequestModeLbl;
    JTextField mRequestModeTxtFld;
    JLabel mMessageIDLbl;
    JTextField mMessageIDTxtFld;
    JLabel mDocTypeLbl;
    JTextField mDocTypeTxtFld;
    JLabel mCorrelationIdLbl;
    JTextField mCorrelationIdTxtFld;

    final EnvelopePanel owner;

    public EParamPanel(EnvelopePanel owner, Locale locale){
      this.owner = owner;
      mLocale = locale;
      createGUI();
    }

    private void createGUI(){
      ResourceBundle mBundle =
        ResourceBundle.getBundle(
          "com.selvivo.xpc.tools.invoker.locale.InvokerResourceBundle",
          mLocale);

      int i = 0;
      JPanel mainPnl = new JPanel();
      mainPnl.setBorder(
        BorderFactory.createTitledBorder(
          BorderFactory.createEtchedBorder(),
          mBundle.getString("ENVELOPE_HEADERPROPS_BRDR_TXT")));

      GridBagLayout GBL = new GridBagLayout();
      mainPnl.setLayout(GBL);
      mSenderIDLbl = new JLabel(mBundle.getString("SENDER_IDLBL"));
      mMessageIDLbl = new JLabel(mBundle.getString("MESSAGE_IDLBL"));
      mReceiverIDLbl = new JLabel(mBundle.getString("RECEIVER_IDLBL"));
      mDocTypeLbl = new JLabel(mBundle.getString("DOCUMENT_TYPELBL"));
      mRequestModeLbl = new JLabel(mBundle.getString("REQUEST_MODELBL"));
      mDateSentLbl = new JLabel(mBundle.getString("DATE_SENTLBL"));
      mCorrelationIdLbl = new JLabel(mBundle.getString("CORRELATION_IDLBL"));

      mSenderIDTxtFld = new JTextField(20);
      mSenderIDTxtFld.setEditable(false);
      mMessageIDTxtFld = new JTextField(20);
      mMessageIDTxtFld.setEditable(false);
      // Receiver ID is the only field not made read-only here, and its edit-state changes are
      // reported to the owning EnvelopePanel; displayMode toggles its editability.
      mReceiverIDTxtFld = new StateTxtFld(20);
      mReceiverIDTxtFld.addEditableFieldListener(owner);
      mDocTypeTxtFld = new JTextField(20);
      mDocTypeTxtFld.setEditable(false);
      mRequestModeTxtFld = new JTextField(20);
      mRequestModeTxtFld.setEditable(false);
      mDateSentTxtFld = new JTextField(20);
      mDateSentTxtFld.setEditable(false);
      mCorrelationIdTxtFld = new JTextField(20);
      mCorrelationIdTxtFld.setEditable(false);

      // Rows are numbered 0 to 6 in the order added; the row index alone fixes the on-screen
      // order.
      owner.addToPnl(mainPnl, GBL, mSenderIDLbl, mSenderIDTxtFld, i++);
      owner.addToPnl(mainPnl, GBL, mReceiverIDLbl, mReceiverIDTxtFld, i++);
      owner.addToPnl(mainPnl, GBL, mMessageIDLbl, mMessageIDTxtFld, i++);
      owner.addToPnl(mainPnl, GBL, mDocTypeLbl, mDocTypeTxtFld, i++);
      owner.addToPnl(mainPnl, GBL, mRequestModeLbl, mRequestModeTxtFld, i++);
      owner.addToPnl(mainPnl, GBL, mDateSentLbl, mDateSentTxtFld, i++);
      owner.addToPnl(mainPnl, GBL, mCorrelationIdLbl, mCorrelationIdTxtFld, i++);

      setLayout(new GridLayout(1,1,0,0));
      add(mainPnl);
    }
  }

  /**
   * Sub-class of EnvelopePanel that represents Attachments to this
   * envelope.  Has buttons that allow user to add/remove attachments from
   * the Envelope
   */
  static class AttachmentPnl extends JPanel{
    JButton addBtn;
    JButton rmBtn;
    JButton editBtn;
    JButton saveBtn;
    JButton changeBtn; // change doc
    JButton nameBtn;
    JTable attachmentTbl;
    Vector attachmentVct;
    JPanel listPnl;
    JScrollPane scp;
    AttachmentTableModel mModel;
    Locale mLocale;
    JPanel mtPnl;
    ResourceBundle mBundle;

    final EnvelopePanel owner;
    public void clearAttachments() {
      mModel.removeAllElements();
      ListSelectionModel lsm = attachmentTbl.getSelectionModel();
      lsm.clearSelection();
      // The table keeps its width but its height drops to 0, matching an empty model.
      Dimension dim = attachmentTbl.getSize();
      attachmentTbl.setSize(new Dimension(dim.width, 0));
      attachmentTbl.setPreferredSize(new Dimension(dim.width, 0));
      attachmentTbl.repaint();
      scp.getViewport().revalidate();
      scp.getViewport().repaint();
      scp.repaint();
    }
    public AttachmentPnl(EnvelopePanel owner, Locale locale){
      this.owner = owner;
      mLocale = locale;
      mBundle =
        ResourceBundle.getBundle(
          "com.selvivo.xpc.tools.invoker.locale.InvokerResourceBundle",
          mLocale);
      createGUI();
      mtPnl = new JPanel();
    }
    /**
     *
     * Creates GUI for panel.
     */
    private void createGUI() {
      // Use border layout for this component
      setLayout(new BorderLayout());
      // first create the add/remove buttons

      JPanel btnPnl = new JPanel();
      btnPnl.setBorder(BorderFactory.createEtchedBorder());

      editBtn = new JButton(mBundle.getString("EDIT_BTNTXT"));
      editBtn.addActionListener(owner);
      saveBtn = new JButton(mBundle.getString("SAVE_BTNTXT"));
      saveBtn.addActionListener(owner);

      changeBtn = new JButton(mBundle.getString("CHANGE_BTNTXT"));
      changeBtn.addActionListener(owner);
      addBtn = new JButton(mBundle.getString("ADD_ATTACHMENT_BTNTXT"));
      addBtn.addActionListener(owner);
      rmBtn = new JButton(mBundle.getString("REMOVE_ATTACHMENT_BTNTXT"));
      rmBtn.addActionListener(owner);
      nameBtn = new JButton(mBundle.getString("NAME_ATTACHMENT_BTNTXT"));
      nameBtn.addActionListener(owner);

      JPanel envBtnPnl = new JPanel();
      envBtnPnl.setBorder(
        BorderFactory.createTitledBorder(
          BorderFactory.createEtchedBorder(),
          mBundle.getString("ENVELOPEBTN_BRDR_TXT")));
      envBtnPnl.add(changeBtn);
      envBtnPnl.add(saveBtn);
      btnPnl.add(envBtnPnl);

      JPanel docBtnPnl = new JPanel();
      docBtnPnl.setBorder(
        BorderFactory.createTitledBorder(
          BorderFactory.createEtchedBorder(),
          mBundle.getString("DOCUMENTBTN_BRDR_TXT")));
      docBtnPnl.add(changeBtn);
      docBtnPnl.add(editBtn);
      btnPnl.add(docBtnPnl);

      JPanel attachmentBtnPnl = new JPanel();
      attachmentBtnPnl.setBorder(
        BorderFactory.createTitledBorder(
          BorderFactory.createEtchedBorder(),
          mBundle.getString("ATTACHMENTBTN_BRDR_TXT")));
      attachmentBtnPnl.add(addBtn);
      attachmentBtnPnl.add(rmBtn);
      attachmentBtnPnl.add(nameBtn);
      btnPnl.add(attachmentBtnPnl);

      listPnl = new JPanel();
      mModel = new AttachmentTableModel(mBundle);
      attachmentTbl = new JTable(mModel);
      attachmentTbl.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      // Sized for four rows plus 18 pixels; with a row height of 16 this gives 16 * 4 + 18 = 82.
      int height = attachmentTbl.getRowHeight() * 4 + 18;
      attachmentTbl.setSize(new Dimension(634, height));
      attachmentTbl.setPreferredSize(new Dimension(634, height));
      attachmentTbl.setMinimumSize(new Dimension(634, height));

      scp = new JScrollPane(attachmentTbl);
      scp.setSize(new Dimension(634, height));
      scp.setPreferredSize(new Dimension(634, height));
      scp.setMinimumSize(new Dimension(634, height));
      listPnl.setLayout(new GridLayout(1,1,0,0));
      listPnl.add(scp);
      listPnl.setBorder(
        BorderFactory.createTitledBorder(
          BorderFactory.createEtchedBorder(),
          mBundle.getString("ATTACHMENTS_BRDR_TXT")));

      add(listPnl, BorderLayout.CENTER);
      add(btnPnl, BorderLayout.SOUTH);
    }// end create gui

    /**
     * getter/setter for attachments
     */
    public Enumeration getData(){ return mModel.elements(); }

    // add an attachment object
    public void addAttachment(Object attachment) {
      mModel.addElement(attachment);
      owner.mDebug.info("addAttachemnt(): " + attachment + ", attachment count: " + mModel.getRowCount());
      Dimension dim = attachmentTbl.getSize();
      // Height tracks the row count, so three rows of height 16 give 48; an empty model gives 0.
      attachmentTbl.setSize(new Dimension(dim.width, mModel.size() * attachmentTbl.getRowHeight()));
      attachmentTbl.setPreferredSize(new Dimension(dim.width, mModel.size() * attachmentTbl.getRowHeight()));
      attachmentTbl.repaint();
      scp.revalidate();
      scp.repaint();

      // The table is removed and set again as the viewport's view after its size changes, then the
      // viewport is laid out again.
      scp.getViewport().remove(attachmentTbl);
      scp.getViewport().setView(attachmentTbl);
      scp.getViewport().revalidate();
      scp.getViewport().repaint();
    }

    // remove an attachment object
    public void rmAttachment(Object attachment) {
      mModel.removeElement(attachment);
      owner.mDebug.info("rmAttachemnt(): " + attachment + ", attachment count: " + mModel.getRowCount());
      // Selection is cleared after removal so the old row index does not point at a different
      // attachment.
      ListSelectionModel lsm = attachmentTbl.getSelectionModel();
      lsm.clearSelection();

      Dimension dim = attachmentTbl.getSize();
      attachmentTbl.setSize(new Dimension(dim.width, mModel.size() * attachmentTbl.getRowHeight()));
      attachmentTbl.setPreferredSize(new Dimension(dim.width, mModel.size() * attachmentTbl.getRowHeight()));

      attachmentTbl.revalidate();
      attachmentTbl.repaint();
    }

    public void setData(Vector values){
      // The table is always cleared first, so a null list leaves no attachments; each element then
      // goes through addAttachment and resizes the table.
      clearAttachments();
      if (values != null) {
        for (int i = 0; i < values.size(); i++) {
            addAttachment(values.elementAt(i));
        }
      }
      else
        owner.mDebug.info("Attachment is a null list");
    }
  }// end attachmentpnl class

}// end envelope class
