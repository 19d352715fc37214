/*
 * Models one use of a definition inside a content model: a reference to its target type, an
 * optional local name, minimum and maximum counts, its position among the owner's contents and an
 * inherited flag. The public constructors wrap the target in a DefinitionRefImpl and append the
 * new occurrence to the given model, recording its index as the position. A data type target is
 * replaced by an AnonTypeImpl wrapper, either in initializeTarget or on first use in getTarget,
 * and most queries read the target through getTarget. The first set is computed once and cached:
 * element and data type targets yield the occurrence itself, and content model targets contribute
 * their own first set.
 */
package com.selvivo.xdk.soxt.ast.structures;

import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.excp.soxt.ASTException;
import com.selvivo.xdk.soxt.ast.DefinitionRefImpl;
import com.selvivo.xdk.soxt.be.beglue.backendAccessImpl;
import com.selvivo.xdk.swi.soxt.ast.DefinitionRef;
import com.selvivo.xdk.swi.soxt.ast.DefinitionType;
import com.selvivo.xdk.swi.soxt.ast.datatypes.DataType;
import com.selvivo.xdk.swi.soxt.ast.structures.AnonType;
import com.selvivo.xdk.swi.soxt.ast.structures.ContentModel;
import com.selvivo.xdk.swi.soxt.ast.structures.ElementType;
import com.selvivo.xdk.swi.soxt.ast.structures.Occurance;

import java.util.Enumeration;
import java.util.Vector;

public class OccuranceImpl
  extends backendAccessImpl
  implements com.selvivo.xdk.swi.soxt.ast.structures.Occurance {

  /**
   * Both bounds default to 1, so a new occurrence means exactly one appearance until the setters
   * change them.
   */
  private int minOccurance = 1;
  private int maxOccurance = 1;
  /**
   * Index of this occurrence in its container's contents at the time it was added.
   */
  private int position     = 0;
  private String elemName  = null;
  /**
   * Set to true only by copyAndInherit; copy leaves it false.
   */
  private boolean inherited     = false;
  private DefinitionRef target;
  private Vector firstSet       = null;
  private Vector followSet      = null;
  private boolean dataModel = false;

  public ContentModel container;  // parent
  /**
   * container is the model that holds this occurrence and can be changed with setOwner; creator is
   * the model it was built for, and its schema supplies the namespace in getQName.
   */
  public ContentModel creator;    // this creator

  public boolean hasName() {
    if (elemName == null)
      return false;
    return true;
  }

  public void setOwner(ContentModel owner)
  {
    container = owner;
  }

  public ContentModel getOwner()
  {
    return container;
  }

  /**
   * Returns null when the target or the creator is missing or an ASTException occurs; an unnamed
   * occurrence reports the target's qualified type, and a named one gets a new QName with no
   * prefix in the creator schema's namespace.
   */
  public QName getQName() {
    try {
      DefinitionType def = getTarget();
      ContentModel cmodel = getCreator();
      String name = getName();
      if (def == null || cmodel == null) {
        return null;
      }
      else if (name == null) {
        return def.getQType();
      }
      else {
        String namespace = cmodel.getSchema().getNamespace().toString();
        String prefix = null;
        return new QName(prefix, namespace, name);
      }
    } catch (ASTException e) {
      return null;
    }
  }

  public int getMaxOccurance() {
    return maxOccurance;
  }

  public boolean hasTargetName() throws ASTException {
    // A missing target reference counts as having no name, just as a target type without a
    // qualified name does.
    if (target == null || target.getType().getQType() == null) {
      return false;
    } else {
      return true;
    }
  }

  public Vector getFollowSet() {
    return null;
  }

  /**
   * Appends every entry of this occurrence's own cached first set to the caller's vector, which
   * lets a content model gather the first sets of its parts.
   */
  public void addFirstSet(Vector fs) throws ASTException {
    Vector av = getFirstSet();
    Enumeration en = av.elements();
    while (en.hasMoreElements()) {
      fs.addElement(en.nextElement());
    }
  }

  //get "sibling" occurances
  public Occurance[] allSiblings() {
    //all direct contents of the owner
    return getOwner().getContents();
  }

  
  public Occurance[] siblings(String type)
  throws ASTException
  {
    // Two passes: the first counts the matching siblings to size the array and the second fills it
    // in order, so owner contents [a, b, a] with type "a" give the first and third entries.
    Occurance[] sibs = getOwner().getContents();
    int x,
        y = 0;
    for(x = 0; x < sibs.length; x ++)
      if(sibs[x].getTarget().getQType().getLocalName().equals(type))
        y++;
    Occurance[] ret = new Occurance[y];
    y = 0;
    for(x = 0; x < sibs.length; x ++)
    {
      if(sibs[x].getTarget().getQType().getLocalName().equals(type))
      {
        ret[y] = sibs[x];
        y ++;
      }
    }
    return ret;
  }

  public boolean isAnonType() throws ASTException 
  {
    DefinitionType t = getTarget();
    if(t == null)
      return false;
    else
    {
      if(t instanceof AnonType)
        return true;
      else
        return false;
    }
  }

  /**
   * The copy shares the same DefinitionRef object as the original and has the inherited flag set.
   */
  public Occurance copyAndInherit() {
    OccuranceImpl ret = copyContents();
    ret.inherited = true;
    return ret;
  }

  public boolean isDataModel() throws ASTException 
  {
    DefinitionType t = getTarget();
    if(t == null)
      return false;
    else
    {
      // A content model target answers for itself, while anonymous and data type targets always
      // count as data.
      if(t instanceof ContentModelImpl)
        return ((ContentModel)t).isDataModel();
      else if (t instanceof AnonType)
        return true;
      else if (t instanceof DataType)
        return true;
      else
        return false;
    }
  }

  public void setName(String nm) {
    elemName = nm;
  }

  public String getName() {
    return elemName;
  }

  public String getTargetName() throws ASTException {
    if (target.getType().getQType() != null) {
      return target.getType().getQType().getLocalName();
    }
    else {
      return null;
    }
  }

  /**
   * The cached result is returned even when empty, so the target is examined only once; a target
   * that is neither an element type, a data type nor a content model leaves the set empty.
   */
  public Vector getFirstSet() throws ASTException {
    if (firstSet != null) {
      return firstSet;
    }

    firstSet = new Vector();

    if ((target.getType() instanceof ElementType) ||
        (target.getType() instanceof DataType)) {
      firstSet.addElement(this);
    }
    else if (target.getType() instanceof ContentModel) {
      //target is contentModel, return its first set
      ((ContentModel)target.getType()).addFirstSet(firstSet);
    }

    return firstSet;
  }

  public void initializeTarget() throws ASTException {
    DefinitionType dt = target.getType();
    if (dt instanceof DataType) {
      // A data type may be used only under a local name, since the wrapping anonymous type has no
      // name of its own.
      if (this.hasName() == false) {
        String errors =
          "Datatype " + dt.getQType().getLocalName() +
          " is referenced without a name";
        throw ASTException.createDataTypeHasNoNameException(
          errors,
          container.getSchema().getLocationStorage().getLocation(dt),
          dt.getQType().getLocalName()
        );
      }
      // Replaces the stored type in place, so getTarget later finds the wrapper and does not wrap
      // again.
      target.setType(new AnonTypeImpl((DataType)dt, target.getSchema()));
    }
  }

  public DefinitionType getTarget() throws ASTException {
    DefinitionType dt = target.getType();

    // a data type target is wrapped in an anonymous type
    if (dt instanceof DataType) {
      try {
        target.setType(new AnonTypeImpl((DataType)dt, target.getSchema()));
      }
      catch (ASTException e) {
        return null;
      }
      return target.getType();
    }
    else {
      return dt;
    }
  }

  //** Attaches an already initialized DefinitionType!
  public void setTarget(DefinitionType candidate)
  {
    // A null candidate is ignored and the previous target is kept; the reference takes the
    // container's schema when there is one, otherwise the candidate's own.
    if(candidate != null)
    {
      if(container != null)
        target = new DefinitionRefImpl(candidate, container.getSchema() );
      else
        target = new DefinitionRefImpl(candidate, candidate.getSchema() );
    }
  }

  public String toString() {
    String rval = "Occurance (" + minOccurance + "," + maxOccurance + ") of ";
    if (elemName != null) {
      rval += "Name " + elemName + ", ";
    }
    try {
      DefinitionType gt = getTarget();
      // Content models are printed in full, other targets by qualified name, falling back to the
      // target object's own text when it has no name.
      if (gt instanceof ContentModelImpl) {
        rval += "target " + gt; 
      }
      else {
        QName q = (gt == null) ? null : gt.getQType();
        if (q != null) {
          rval += "target " + q;
        }
        else {
          rval += "target " + gt;
        }
      }
    } catch (ASTException ae) {
      // When the target cannot be resolved, the name stored in the reference is printed.
      rval += "lost target " + target.getTypeName();
    }
    if (isInherited()) {
      rval += ", INHERITED"; 
    }
    return rval;
  }

  /**
   * Used only by copyContents, which overwrites the zero position with the original's.
   */
  private OccuranceImpl(DefinitionRef targetCopy,
                    ContentModel containerCopy,
                    ContentModel creatorCopy)
  {
    target  = targetCopy;  
    container = containerCopy;
    creator = creatorCopy;
    position = 0;
  }

  public OccuranceImpl(DefinitionType targetType, ContentModel model)
  throws ASTException
  {
    target = new DefinitionRefImpl(targetType, model.getSchema());  
    container = model;
    creator = model;
    // The position is read before addContent, so it equals the index where this occurrence lands:
    // a model holding two contents gives position 2.
    position = model.getContents().length;
    if (model != null) {
      model.addContent(this);
    }
  }

  public OccuranceImpl(DefinitionType candidate, String name, ContentModel model)
    throws ASTException 
  {
    target = new DefinitionRefImpl(candidate, model.getSchema());
    elemName = name;
    container = model;
    creator = model;
    if (model != null) {
      position = model.getContents().length;
      model.addContent(this);
    }
  }

  public OccuranceImpl(String candidate, ContentModel model)
    throws ASTException
  {
    target = new DefinitionRefImpl(candidate, model.getSchema());
    container = model;
    creator = model;
    if (model != null) {
      position = model.getContents().length;
      model.addContent(this);
    }
  }

  public OccuranceImpl(String candidate, String name, ContentModel model)
    throws ASTException
  {
    target = new DefinitionRefImpl(candidate, model.getSchema());
    elemName = name;
    container = model;
    creator = model;
    if (model != null) {
      position = model.getContents().length;
      model.addContent(this);
    }
  }

  public OccuranceImpl(QName candidate, ContentModel model)
    throws ASTException
  {
    target = new DefinitionRefImpl(candidate, model.getSchema());
    container = model;
    creator = model;
    if (model != null) {
      position = model.getContents().length;
      model.addContent(this);
    }
  }

  public OccuranceImpl(QName candidate, String name, ContentModel model)
    throws ASTException
  {
    target = new DefinitionRefImpl(candidate, model.getSchema());
    elemName = name;
    container = model;
    creator = model;
    if (model != null) {
      position = model.getContents().length;
      model.addContent(this);
    }
  }

  /**
   * The copy shares the target reference and both models, and copies the name, bounds and
   * position; the inherited flag and the cached first set are not copied, so the copy builds its
   * own first set when asked.
   */
  private OccuranceImpl copyContents()
  {
    OccuranceImpl ret = new OccuranceImpl(target, container, creator);
    ret.elemName = elemName;
    ret.minOccurance = minOccurance;
    ret.maxOccurance = maxOccurance;
    ret.position     = position;
    return ret;
  }

  public ContentModel getCreator()
  {
    return creator;
  }

  public void setCreator(ContentModel val)
  {
    creator = val;
  }

  public Occurance copy()
  {
    OccuranceImpl ret = copyContents();
    return ret;
  }


  public int getMinOccurance() throws ASTException
  {
    // an optional content model makes this occurance optional
    if ((minOccurance != 0) && (target.getType() instanceof ContentModelImpl)) {
      ContentModelImpl cm = (ContentModelImpl)target.getType();
      if (cm.isOptional()) {
        return 0;
      }
    }
    return minOccurance;
  }

  public void setMinOccurance (int val) {
    // Values below 1 are stored as 0, so setMinOccurance(-3) gives a minimum of 0.
    if (val > 0) {
      minOccurance = val;
    } else {
      minOccurance = 0;
    }
  }

  public int getPosition()
  {
    return position;
  }

  public void setPosition(int p)
  {
    position = p;
  }

  public boolean isInherited()
  {
    return inherited;
  }

  public Occurance[] typedSiblings() throws ASTException
  {
    // Matches siblings by this target's local type name, so the result includes this occurrence
    // whenever it is among the owner's contents.
    String myType = getTarget().getQType().getLocalName();
    return siblings(myType);
  }

  public void setMaxOccurance (int val) {
    maxOccurance = val;
  }
}
