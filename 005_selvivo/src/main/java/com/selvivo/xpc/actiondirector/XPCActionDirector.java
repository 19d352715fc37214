/*
 * Turns two lists of action names into a chain of states and walks that chain for one piece of
 * data. The constructor builds the exception chain first and the main chain second, linking each
 * state to the next by NEXT_EVENT. Every main-chain state after the first also gets an
 * EXCEPTION_EVENT link into the start of the exception chain. execute starts from the initial
 * state, or from a given one, and keeps taking the action bound to the current event. It picks the
 * next event from the action's result or from any exception it throws, and stops when the current
 * state has no action for that event.
 */
package com.selvivo.xpc.actiondirector;

import com.selvivo.ccs.swi.config.Config;
import com.selvivo.util.debug.Debug;
import com.selvivo.xpc.common.XPCContractDescriptor;
import com.selvivo.xpc.common.XPCResult;
import com.selvivo.xpc.swi.framework.XPCTransmit;

import java.lang.reflect.InvocationTargetException;
import java.util.HashSet;
import java.util.StringTokenizer;

/**
 *Direct action to a component
 *
 */

public final class XPCActionDirector
{
    public static final Integer NEXT_EVENT = new Integer(0);
    public static final Integer EXCEPTION_EVENT = new Integer(1);
    public static final Integer ERROR_EVENT = new Integer(2);
    private final HashSet m_states = new HashSet();
    private final XPCState m_initialState;
    private final XPCContractDescriptor[] m_descriptors;
    private static final String EXCEPTION = "exception";
    private static final String COMPONENT_NAME = "componentName";
    private static Class exceptionClass;
    private static Class stringClass;    
    
    /** execute  - begins the work of the Action Director
     * @param data  
     */
    
    public void execute(XPCData data)
    {
        execute(NEXT_EVENT, data);
    }

    /** execute  - begins the work of the Action Director
     * @param inputEvent - Begin state event (NEXT_EVENT, EXCEPTION_EVENT, ERROR_EVENT)
     * @param data - XPCData to be processed
     */
    
    public void execute(Integer inputEvent, XPCData data)
    {
        execute(m_initialState, inputEvent, data);
    }

    /**
     * 
     * @param initialState
     * @param inputEvent
     * @param data
     */
    
    public void execute(XPCState initialState, Integer inputEvent, XPCData data)
    {
        XPCState currentState = initialState;
        XPCAction action;

        while ((action = currentState.getAction(inputEvent)) != null) 
        {
            // The state advances before the action runs, so a failure is handled from the state
            // that follows the failed action; with actions A, B and exception actions X, Y, an
            // exception in B leads from B's target state to X and then to Y.
            currentState = currentState.getNewState(inputEvent);            
            try 
            {
                XPCResult result = action.execute(data);
                
                // Any nonzero result code becomes ERROR_EVENT; a zero code continues along the
                // NEXT_EVENT chain.
                if (result.getResultCode() == 0) 
                {
                    inputEvent = NEXT_EVENT;
                } 
                else 
                {
                    inputEvent = ERROR_EVENT;
                }
            } 
            catch (InvocationTargetException itex) 
            {
                // Unwraps the exception raised inside the component method that was invoked by
                // reflection; Errors are rethrown instead of being routed into the exception
                // chain.
                Throwable throwable = itex.getTargetException();                
                
                if (throwable instanceof Exception) 
                {
                    Debug.log.error(action.getName() + ": " + throwable.toString());
                    // Records the exception and the failing action's name in the data under the
                    // "exception" and "componentName" descriptors so the exception actions can
                    // read them.
                    data.add((Exception)throwable, null, null, m_descriptors[0]);
                    data.add(action.getName(), null, null, m_descriptors[1]);
                    inputEvent = EXCEPTION_EVENT;
                } 
                else 
                {
                    throw (Error)throwable;
                }
            } 
            catch (Exception ex) 
            {
                Debug.log.error(action.getName() + ": " + ex.toString());
                data.add(ex, null, null, m_descriptors[0]);
                data.add(action.getName(), null, null, m_descriptors[1]);
                inputEvent = EXCEPTION_EVENT;
            }
        }
    }

    /**
     * 
     * @param container 
     * @param actionList  - the actions that will take place
     * @param exceptionActionList - action on errors
     * @param config - configuration
     * 
     * XPCActionDirector constructor
     */
    
    public XPCActionDirector(XPCTransmit container, String actionList,
                             String exceptionActionList, Config config)
        throws ClassNotFoundException, InstantiationException,
        IllegalAccessException, NoSuchMethodException,
        InvocationTargetException
    {
        XPCState initialExceptionState = null;
        XPCAction initialExceptionAction = null;
        XPCState currentExceptionState = null; 
        // Tokens are split on spaces or commas, so "X, Y" and "X Y" both yield X and then Y; an
        // empty list leaves the initial exception action and state null.
        StringTokenizer st = new StringTokenizer(exceptionActionList, " ,");

        while (st.hasMoreTokens()) 
        {
            String actionName = st.nextToken();
            XPCAction action = new XPCAction(container, actionName, config);
            XPCState newState = new XPCState();
            
            m_states.add(newState);

            if(currentExceptionState != null) 
            {            
                currentExceptionState.setTransition(NEXT_EVENT, action, newState);
            }            
            else 
            {            
                initialExceptionState = newState;
                initialExceptionAction = action;            
            }

            currentExceptionState = newState;
        }
        
        XPCState currentState = new XPCState();
        m_states.add(currentState);         
        m_initialState = currentState;    
        st = new StringTokenizer(actionList, " ,");

        while (st.hasMoreTokens()) 
        {
            String actionName = st.nextToken();            
            XPCAction action = new XPCAction(container, actionName, config);
            XPCState newState = new XPCState();           
            
            m_states.add(newState);
            
            currentState.setTransition(NEXT_EVENT, action, newState);
            currentState = newState;                        
            // Only the new states get this link, not the initial one, which is enough because an
            // exception in the first action is handled from the state that action leads to.
            currentState.setTransition(EXCEPTION_EVENT, initialExceptionAction, initialExceptionState);
        }

        m_descriptors = new XPCContractDescriptor[2];        
        // The Class objects are looked up once and kept in static fields for later instances.
        m_descriptors[0] = new XPCContractDescriptor(EXCEPTION,(exceptionClass != null) ? exceptionClass : (exceptionClass = classForName("java.lang.Exception")));
        m_descriptors[1] = new XPCContractDescriptor(COMPONENT_NAME,(stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")));            
    }

    private static Class classForName(String s)
    {
        try 
        {
            return(Class.forName(s));
        } 
        catch (ClassNotFoundException e) 
        {
            // Turns a failed lookup into an unchecked NoClassDefFoundError that carries the same
            // message.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
