/*
 * Command-line tool that reads a content model expression and checks strings against it. The
 * constructor registers the dump and notation flags with CmdLineApp; processOption turns those
 * flags on, and processApplication then reads them, so options must be handled before the
 * application step runs. processApplication parses the first remaining argument as a regular
 * expression, in reverse Polish or direct notation, compiles it into a syntax tree with a state
 * machine, and optionally dumps each stage. Every later argument is split into tokens and run
 * through that machine by runDFA, which prints whether it matches.
 */
package com.selvivo.xdk.instance.validation.contentmodel;

import com.selvivo.util.cmdline.CmdLineApp;

public class ContentModel extends CmdLineApp {
  
  // help flags
  private final static String HELP_FLAG     = "help";
  private final static String QUESTION_FLAG = "?";
  
  // parameters
  private final static String DUMP_STATE_MACHINE     = "s";
  private final static String DUMP_EXPRESSION        = "e";
  private final static String DUMP_SYNTAX_TREE       = "t";
  private final static String DUMP_ALL               = "a";
  private final static String REVERSE_POLISH_NOTATION = "r";
  
  /**
   * All four flags start false and are only ever set to true by processOption.
   */
  private boolean dumpExpression       = false;
  private boolean dumpStateMachine     = false;
  private boolean dumpSyntaxTree       = false;
  private boolean reversePolishNotation = false;
  
  
  public ContentModel() {
    super("ContentModel");
    registerOption(HELP_FLAG, "help",
                   "Dump verbose help about options to the screen", true);
    registerOption(QUESTION_FLAG, "usage",
                   "Give usage information", true);
    registerOption(DUMP_STATE_MACHINE, "dump state machine",
                   "Dumps info about the state machine", true);
    registerOption(DUMP_EXPRESSION, "dump content model expression",
                   "Dumps the regular expression that is being analysed", true);
    registerOption(DUMP_SYNTAX_TREE, "dump the syntax tree",
                   "Dumps detailed info about the syntax tree", true);
    registerOption(DUMP_ALL, "dump all the info",
                   "Dumps detailed info about the syntax tree, " +
                   "expression and state machine", true);
    registerOption(REVERSE_POLISH_NOTATION, "reverse polish notation flag",
                   "Accepts content model regular expressions in reverse polish notation, " +
                   "where character \"^\" is Pop", true);
    
    registerRemaining("Remaining parameters", 
                      "Content model expression and strings",
                      "Content model expression and strings to be checked against this content model");
  }
  
  void help() {
    System.out.println(helpString());
  }
  
  public static void main(String[] args) {
    ContentModel m = new ContentModel();
    
    try {
      m.run(args);
    } catch (CmdLineInvalidOption e) {
      System.out.println((e.getName() + ": Invalid Option -" + e.getOption() 
                          + " " +e.getMessage()));
      System.out.println(m.usageString());
    } catch (CmdLineException e) {
      System.out.println(e.getName() + ": " + e.getMessage());
    }
  }
  
  
  
  /**
   * Any unrecognised option falls through to help() instead of failing. DUMP_ALL sets the three
   * dump flags but leaves the notation flag unchanged.
   */
  public void processOption(String opt, String value) {
    if (opt.equals(DUMP_STATE_MACHINE)) {
      dumpStateMachine = true;
    } else if (opt.equals(DUMP_EXPRESSION)) {
      dumpExpression = true;
    } else if (opt.equals(DUMP_SYNTAX_TREE)) {
      dumpSyntaxTree = true;
    } else if (opt.equals(REVERSE_POLISH_NOTATION)) {
      reversePolishNotation = true;
    } else if (opt.equals(DUMP_ALL)) {
      dumpStateMachine = true;
      dumpSyntaxTree   = true;
      dumpExpression   = true;
    } else if (opt.equals(HELP_FLAG)) {
      help();
    } else if (opt.equals(QUESTION_FLAG)) {
      help();
    } else {
      help();
    }
  }
  
  
  
  /**
   * A null argument array only prints help; otherwise args[0] is the expression and args[1..] are
   * the strings to check.
   */
  public void processApplication(String[] args) {
    try {
      if (args == null) {
        help();
        return;
      }
      
      // Compile syntax tree
      
      AbstractExpression expression = reversePolishNotation
          ? (AbstractExpression)new ReversePolishNotationFE("")
        : (AbstractExpression)new DirectNotationFE("");
      // Same object as expression, viewed as a SyntaxTree for compiling, dumping and fetching the
      // state machine.
      SyntaxTree tree = expression;
      expression.parse(args[0]);
      
      // The expression dump comes before compile, while the tree and state machine dumps need the
      // compiled tree.
      if (dumpExpression)
        tree.dumpExpression();
      tree.compile();
      
      // Dump info
      
      if (dumpSyntaxTree)
        tree.dump();
      
      if (dumpStateMachine)
        tree.dumpStateMachine();  
      
      // Check strings
      
      for (int i=1;i<args.length;i++) {
        // Each string gets its own initial state because getTransition advances the state it is
        // called on.
        AbstractStateMachine.AbstractState currentState = tree.getInitialState();
        runDFA(currentState, tree, args[i]);
        
      } // for
    } catch (SyntaxTree.AmbiguousContentModelException e) {        
      // An ambiguous model or bad range limits aborts processing, so strings not yet checked are
      // skipped.
      ModelWriter.println("Content model is ambiguous");
    } catch (Limits.BadLimitsException e) {
      ModelWriter.print("Bad limits in range: " + e.toString());
    }
  }
  
  
  // Recognizes a string
  public static void runDFA(AbstractStateMachine.AbstractState currentState, 
                            SyntaxTree tree, 
                            String input) {
    // Tokens are runs of characters between separators (comma, space, newline, tab, carriage
    // return); repeated separators yield no empty token because parsing is false between them. For
    // example, "a, b" feeds "a" and then "b" to the state machine. The loop stops at the first
    // token with no matching transition.
    boolean goodString = true;
    
    ModelWriter.println("--------- Running the State Machine ---------");
    String token = new String();
    boolean parsing = false;
    for (int i=0; i<input.length() && goodString; i++) {
      switch(input.charAt(i)) {  
      case ',':         
      case ' ':         
      case '\n':
      case '\t':
      case '\r':
        // A separator only ends a token when one is in progress.
        if (parsing) {
          if (!currentState.getTransition(token)) {
            goodString = false;
          } else {
            parsing = false;
            token = new String();
          }
        }
        break;
        
      default:          
        parsing = true;
        token += input.substring(i,i+1);
      }              
    }            
    // The last token has no trailing separator, so it is fed here.
    if (parsing) {
      // one more chance: process the token itself
      if (!currentState.getTransition(token)) {
        goodString = false;
      }
    }
    // Every token matching is not enough: the string must also end in a state that can terminate.
    if (goodString) {
      goodString = currentState.canTerminate();
    }
    
    // Printout
    
    ModelWriter.print ("\"" + input + "\" ");
    ModelWriter.println(((goodString) ? "matches " : "doesn't match ")
                                  + tree.toString());
  } // runDfa    
}
