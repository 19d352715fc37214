/*
 * Wraps one named action, written as a component name, a period and a method name, around a shared
 * component, and times each run of it. The constructor parses the name and looks up or builds the
 * component in a static cache keyed first by container and then by component name. It reads the
 * component's class, creation mode, configuration and arguments from config keys formed by adding
 * suffixes to the component name. execute passes the data to the component with the parsed method
 * name and adds the elapsed milliseconds to running min, max and average figures.
 */
package com.selvivo.xpc.actiondirector;

import com.selvivo.ccs.swi.config.Config;
import com.selvivo.xpc.common.XPCResult;
import com.selvivo.xpc.swi.framework.XPCTransmit;
import java.util.HashMap;

import java.lang.reflect.InvocationTargetException;

/**
 * Direct action to a component
 *
 */


public final class XPCAction
{
    private final XPCComponent m_component;
    private final String m_methodName;
    private final String m_actionName;
    /**
     * Seeded at the extremes so the first recorded run sets both min and max; until then
     * getMinTime returns Long.MAX_VALUE and getMaxTime returns Long.MIN_VALUE.
     */
    private long m_minTime = Long.MAX_VALUE;
    private long m_maxTime = Long.MIN_VALUE;
    private long m_totalTime = 0;
    private long m_count = 0;
    private static final HashMap m_components = new HashMap();
    private static final String NULL_STRING = "";
    private static final String CODE_KEY = ".code";
    private static final String CREATION_KEY = ".creation";
    private static final String CONFIG_KEY = ".config";
    private static final String LINKAGE_KEY = ".args";
    
    /**
     * Executes the component with the data
     */
    
    public XPCResult execute(XPCData data) throws Exception 
    {
        // Timing covers only a call that returns; if the component throws, updateMetrics is
        // skipped and the run is not counted.
        long startTime = System.currentTimeMillis();
        XPCResult result = m_component.execute(m_methodName, data);
        long elapsedTime = System.currentTimeMillis() - startTime;
        updateMetrics(elapsedTime);
        return(result);
    }
    
    /**
     * @param container
     * @param actionName
     * @param config
     *  
     *    XPCAction Constructor
     */
    
    public XPCAction(XPCTransmit container, String actionName, Config config)
        throws ClassNotFoundException, NoSuchMethodException, InstantiationException, 
        IllegalAccessException, InvocationTargetException
    {
        m_actionName = actionName;
        String componentName;
        String methodName;
        int period = actionName.indexOf('.');
        
        // For example "Parser.run" gives component "Parser" and method "run"; both "Parser" and
        // "Parser." give an empty method name; ".run" is rejected.
        if (period < 0) 
        {
            componentName = actionName;      
            methodName = NULL_STRING;
        } 
        else if (period == 0) 
        {
            throw new ClassNotFoundException("Action " + actionName);        
        } 
        else 
        {
            componentName = actionName.substring(0, period);            
            
            if(period == actionName.length() - 1)
                methodName = NULL_STRING;
            
            else
                methodName = actionName.substring(period + 1);            
        }

        XPCComponent component;
        
        // The class lock makes lookup and insertion one step, so two actions naming the same
        // component for the same container share one instance.
        synchronized(getClass()) 
        {
            HashMap components = (HashMap)m_components.get(container);
                                   
            if (components == null) 
            {
                components = new HashMap();
                m_components.put(container, components);
            }

            component = (XPCComponent)components.get(componentName);
            
            if (component == null) 
            {
                String className = config.get(componentName + CODE_KEY);
                
                if (className == null) 
                    className = componentName;                
                
                String creationMode = config.get(componentName + CREATION_KEY);                
                String compConfig = config.get(componentName + CONFIG_KEY);
                String linkage = config.get(componentName + LINKAGE_KEY);
                component = new XPCComponent(componentName, className, creationMode, container,
                                             compConfig, linkage, components);                
                components.put(componentName, component);
            }
        }

        component.enableMethod(methodName);       
        m_component = component;
        m_methodName = methodName;        
    }

    long getMinTime()
    {
        return m_minTime;
    }

    long getAverageTime()
    {
        // Integer division: runs of 3 and 4 ms give a total of 7 and a count of 2, so the average
        // is 3; with no runs it returns 0 rather than dividing by zero.
        return m_count == 0 ? 0 : m_totalTime/m_count;
    }

    long getMaxTime()
    {
        return m_maxTime;
    }

    private synchronized void updateMetrics(long elapsedTime)
    {
        if (elapsedTime > m_maxTime)
            m_maxTime = elapsedTime;

        if (elapsedTime < m_minTime)
            m_minTime = elapsedTime;

        m_totalTime += elapsedTime;
        m_count++;
    }

    /**
     * @return String name of action executed
     */
    
    public String getName()
    {
        return m_actionName;
    }        
}
