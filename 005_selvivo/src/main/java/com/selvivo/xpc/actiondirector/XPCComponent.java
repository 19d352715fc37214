package com.selvivo.xpc.actiondirector;

import com.selvivo.xpc.abs.XPCAbstractComponent;
import com.selvivo.xpc.common.XPCConfigParams;
import com.selvivo.xpc.common.XPCContractDescriptor;
import com.selvivo.xpc.common.XPCDataMgr;
import com.selvivo.xpc.common.XPCResult;
import com.selvivo.xpc.framework.XPCPropertiesPrototype;
import com.selvivo.xpc.swi.framework.XPCTransmit;
import java.util.HashMap;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.StringTokenizer;

/*
 * XPCComponent instances represent individual actions, provided by 
 *  instantiations of action classes derived from XPCAbstractComponent.
 * An action in the context of a state machine is a collection of 
 *  action methods that can be applied to given action data.  While all action
 *  methods are allowed to access all action data, they are only allowed
 *  to modify certain subsets of the action data. An action has a 
 *  description (its action name, class instance, configuration parameters)
 *  but they have to be enabled to be executed.
 * Action data refer to the get and set of values from a scratchpad
 *  of values indexed by action name, action method name, value name.
 *  These value descriptions are defined by XPCContracts. A method enabling
 *  call introspects on the action class and the XPCContract descriptions
 *  of input and output values to form the input value mappings of
 *  that action.
 */
final class XPCComponent
{
	// each input argument has an input mapping
	private class ArgDescriptorWrapper
	{
		private XPCContractDescriptor m_descriptor;
		private XPCComponent m_component;
		private String m_methodName;
		private String m_argName;

		// accessors
		String getArgName() { return m_argName; }
		XPCComponent getComponent() { return m_component; }
		XPCContractDescriptor getDescriptor() { return m_descriptor; }
		String getMethodName () { return m_methodName; }

		ArgDescriptorWrapper (
		XPCContractDescriptor descriptor, 
		XPCComponent component, 
		String methodName, 
		String argName)
		{
			m_descriptor = descriptor; 
			m_component = component;
			m_methodName = methodName;
			m_argName = argName;
		}
	}

	// execute an action by method name
	XPCResult execute (String methodName, XPCData data)
	throws Exception
	{
		XPCResult result;
		Method method;
		XPCAbstractComponent component;

		// A null entry means enableMethod has not run for this name, so the method is not enabled
		// and cannot be called.
		method = (Method) m_methods.get(methodName);
		// exceptions will be thrown if none
		// test for null to avoid executing disabled 
		// method
		if (method == null) {
			throw new NoSuchMethodException (
			"Component " + m_componentName + 
			", method " + methodName);
		}
		if (m_singleton)
		{
			component = m_component;
		}
		else
		{
			// In invocation mode every call gets a new instance that is configured once; if config
			// returns false the call fails before the method runs.
			component = (XPCAbstractComponent) m_class.newInstance();
			// on invocation only one configuration chance
			if (! component.config (m_container, m_configParams))
			{
				throw new InstantiationException (
				"Component " + m_componentName
				);
			}
		}
		
		XPCDataMgr componentData;
		XPCPropertiesPrototype filter;

		// A new filter and data manager are made for each call, so set and get permissions never
		// carry over from one call to the next.
		filter = new XPCPropertiesPrototype();
		// case of one component with component data
		componentData = new XPCDataMgr (filter);
		// set input arguments for this method
		setInputArgs  (methodName, data, componentData, filter);
		// enable set on output arguments for this method
		enableOutputArgs (methodName, componentData, filter);
		// execute the method
		result = (XPCResult) method.invoke (component, componentData);
		// if component method was successfully executed
		if (result.getResultCode() == 0)
		{
			// attach output arguments of this methods to data
			getOutputArgs (methodName, data, componentData, filter);
		}
		return result;
	}

	private void enableOutputArgs (
	String methodName, 
	XPCDataMgr componentData,
	XPCPropertiesPrototype filter)
	{
		XPCContractDescriptor [] descriptors;
		descriptors = 
		(XPCContractDescriptor[]) m_methodOutputArgs.get(methodName);
		// Null means getOutputList returned null, so no output may be set.
		if (descriptors != null) {
			int noOfArgs;
			noOfArgs = descriptors.length;
			for (int i = 0; i < noOfArgs; i++) 
			{
				String argName;
				argName = descriptors[i].getName();
				filter.addSetPropertyAllowed (argName);
			}
		}
	}

	// get output args from component and add to XPCData
	private void getOutputArgs (
	String methodName, XPCData data, 
	XPCDataMgr componentData, XPCPropertiesPrototype filter)
	{
		XPCContractDescriptor [] descriptors;
		descriptors =
		(XPCContractDescriptor[]) m_methodOutputArgs.get(methodName);
		if (descriptors != null)
		{
			int noOfArgs;
			noOfArgs = descriptors.length;
			for (int i = 0; i < noOfArgs; i++)
			{
				String argName;
				argName = descriptors[i].getName();
				// Get permission is added here because enableOutputArgs only allowed set.
				filter.addGetPropertyAllowed (argName);
				Object argValue;
				argValue = componentData.get(argName);
				// add argument value and descriptor to data
				data.add (argValue, this, methodName, descriptors[i]);				
			}
		}
	}

	// set input args to this component from XPCData
	private void setInputArgs (
	String methodName, 
	XPCData xpcData, 
	XPCDataMgr componentData,
	XPCPropertiesPrototype filter)
	{
		ArgDescriptorWrapper [] descriptors;
		descriptors = 
		(ArgDescriptorWrapper[]) m_methodInputArgs.get(methodName);
		if (descriptors != null)
		{
			int noOfArgs;
			noOfArgs = descriptors.length;
			for (int i = 0; i < noOfArgs; i++)
			{
				XPCContractDescriptor descriptor;
				descriptor = descriptors[i].getDescriptor();
				String argName;
				argName = descriptor.getName();
				Object argValue;
				XPCComponent component;
				component = descriptors[i].getComponent();
				// A linked input is looked up by component, method and argument; an unlinked one
				// is looked up as the newest value in data whose type fits the contract. Both
				// lookups throw NullPointerException if nothing matches.
				if (component != null)
				{
					String methodName2;
					methodName2 = descriptors[i].getMethodName();
					String argName2;
					argName2 = descriptors[i].getArgName();
					argValue = xpcData.get (component, methodName2, argName2);
				}
				else
				{
					Class argType;
					argType = descriptor.getContract();
					argValue = xpcData.get (argType);
				}
				filter.addSetPropertyAllowed (argName);
				// actual value from xpc data
				componentData.set (argName, argValue);
				filter.addGetPropertyAllowed (argName);
			}
		}
	}

	// get argument by toplevel method argument name
	Class getInputArgType (String methodName, String argName)
	{
		ArgDescriptorWrapper [] descriptors;
		descriptors = 
		(ArgDescriptorWrapper[]) m_methodInputArgs.get (methodName);
		if (descriptors == null) {
			return null;
		}
		int noOfArgs;
		noOfArgs = descriptors.length;
		for (int i = 0; i < noOfArgs; i++)
		{
			XPCContractDescriptor descriptor;
			descriptor = descriptors[i].getDescriptor();
			if (descriptor.getName().equals (argName))
			{
				Class argType;
				argType = descriptor.getContract();
				return argType;
			}
		}
		return null;
	}

	// get general argument by toplevel method output argument name
	Class getOutputArgType (String methodName, String argName)
	{
		XPCContractDescriptor [] descriptors;
		descriptors = 
		(XPCContractDescriptor[]) m_methodOutputArgs.get (methodName);
		if (descriptors == null) {
			return null;
		}
		int noOfArgs;
		noOfArgs = descriptors.length;
		for (int i = 0; i < noOfArgs; i++)
		{
			XPCContractDescriptor descriptor;
			descriptor = descriptors[i];
			if (descriptor.getName().equals (argName))
			{
				Class argType;
				argType = descriptor.getContract();
				return argType;
			}
		}
		return null;
	}

	// method enabling
	synchronized void enableMethod (String methodName)
	throws
	NoSuchMethodException,
	IllegalAccessException,
	InvocationTargetException
	{
		// Repeated calls for a name do nothing after the first success.
		if (m_methods.get (methodName) == null)
		{
			Method method;
			// The empty name stands for process(), but tables stay keyed by the empty name.
			if (methodName.equals (NULL_STRING))
			{
				// getDeclaredMethod finds only methods declared on this class itself, not
				// inherited ones.
				method = m_class.getDeclaredMethod (PROCESS_METHOD, METHOD_PARAMS);
			}
			else
			{
				method = m_class.getDeclaredMethod (methodName, METHOD_PARAMS);
			}
			// see if it is a public method
			int modifiers;
			modifiers = method.getModifiers();
			if (! Modifier.isPublic (modifiers))
			{
				throw new NoSuchMethodException (
				"Component " + m_componentName +
				", non-public method " + methodName);
			}

			// Check input argument names
			XPCContractDescriptor [] inputArgs;
			// getInputList gets the requested name, which is empty for process(). It runs on
			// m_component, which is configured only in singleton mode.
			inputArgs = (XPCContractDescriptor[])
			m_inputMethod.invoke (m_component, methodName);
			ArgDescriptorWrapper [] descriptors;

			if (inputArgs != null)
			{
				int noOfArgs;
				noOfArgs = inputArgs.length;
				descriptors = new ArgDescriptorWrapper [noOfArgs];
				for (int i = 0; i < noOfArgs; i++)
				{
					String argName;
					argName = inputArgs[i].getName();
					Class argType;
					argType = inputArgs[i].getContract();
					String key;
					// Linkage key example: method "price", argument "total" gives "price.total";
					// for process() it is just "total".
					if (methodName.equals (NULL_STRING))
					{
						// process() method
						key = argName;
					}
					else
					{
						key = methodName + "." + argName;
					}
					String argLinkage;
					argLinkage = m_linkage.getConfigParam (key);
					if (argLinkage != null)
					{
						XPCComponent component;
						StringTokenizer st;
						// The value is "component.argument", which links to that component's
						// process(), or "component.method.argument". StringTokenizer skips empty
						// tokens, so "a..b" counts as two tokens.
						st = new StringTokenizer (argLinkage, ".");
						int tokenCount;
						tokenCount = st.countTokens();
						if (tokenCount < 2 || tokenCount > 3)
						{
							throw new IllegalArgumentException (
							"Illegal linkage specification" +
							", component " + m_componentName +
							", method " + methodName +
							", argument " + argName +
							", linked argument " + argLinkage);
						}
						String [] token;
						token = new String [tokenCount];
						for (int j = 0; j < tokenCount; j++)
						{
							token[j] = st.nextToken();
						}
						String linkComponentName;
						String linkMethodName;
						String linkArgName;
						linkComponentName = token[0];
						if (tokenCount == 2)
						{
							linkMethodName = NULL_STRING;
							linkArgName = token[1];
						}
						else
						{
							linkMethodName = token[1];
							linkArgName = token[2];
						}
						component = (XPCComponent) m_components.get (linkComponentName);
						if (component == null)
						{
							throw new IllegalArgumentException (
							"Linked component does not exist" +
							", component " + m_componentName +
							", method " + methodName +
							", argument " + argName +
							", linked argument " + argLinkage);
						}
						Class linkArgType;
						linkArgType = component.getOutputArgType (
						linkMethodName, linkArgName);
						if (linkArgType == null)
						{
							throw new IllegalArgumentException (
							"Linked argument doesn't exist" +
							", component " + m_componentName +
							", method " + methodName +
							", argument " + argName +
							", linked argument " + argLinkage);
						}
						else if (! argType.isAssignableFrom (linkArgType))
						{
							throw new IllegalArgumentException (
							"Linked argument not type-assignable" +
							", component " + m_componentName +
							", method " + methodName +
							", argument " + argName + 
							"(" + argType + ")" +
							", linked argument " + argLinkage + 
							"(" + linkArgType + ")");
						}
						descriptors[i] = new ArgDescriptorWrapper (
						inputArgs[i], 
						component, 
						linkMethodName, 
						linkArgName);
					}
					else
					{
						// An unlinked input has no component, which makes setInputArgs resolve it
						// by type.
						descriptors[i] = new ArgDescriptorWrapper (
						inputArgs[i], 
						null, 
						null, 
						null);
					}
				}
			}
			else
			{
				descriptors = null;
			}
			// A null array is stored when getInputList returns null, and then no inputs are set.
			m_methodInputArgs.put (methodName, descriptors);
			XPCContractDescriptor [] outputArgs;
			outputArgs = (XPCContractDescriptor[])
			m_outputMethod.invoke (m_component, methodName);
			// note that outputargs can be null
			m_methodOutputArgs.put (methodName, outputArgs);

			// enable
			m_methods.put (methodName, method);
		}
	}

	XPCComponent (
	String componentName, 
	String componentClass, 
	String creationMode, 
	XPCTransmit xpcContainer, 
	String methodParams, 
	String componentLinkage, 
	HashMap components)
	throws 
	ClassNotFoundException,
	IllegalAccessException,
	InstantiationException,
	ExceptionInInitializerError,
	NoSuchMethodException
	{
		// form the class name
		if (componentClass.indexOf ('.') < 0)
		{
			// component name only
			componentClass = COMPONENT_PACKAGE + componentClass;
		}
		
		// obtain class instance
		m_class = Class.forName (componentClass);
		// Any class that does not extend XPCAbstractComponent is rejected.
		if (! ABS_COMPONENT_CLASS.isAssignableFrom (m_class))
		{
			throw new ClassNotFoundException (
			"Not a component class: component " + componentName + 
			" ,class " + m_class);
		}
		// accept configuration parameters
		m_componentName = componentName;
		m_configParams = new XPCConfigParams (methodParams);
		m_container = xpcContainer;
		m_linkage = new XPCConfigParams (componentLinkage);				
		m_components = components;

		// get input and output method subarguments
		m_inputMethod = 
		m_class.getMethod (INPUT_ARGS_METHOD, STRING_PARAM);
		m_outputMethod = 
		m_class.getMethod (OUTPUT_ARGS_METHOD, STRING_PARAM);

		// validate creation mode
		if (creationMode == null)
		{
			m_singleton = true;
		}
		else if (creationMode.equalsIgnoreCase (SINGLETON_KEY_VALUE))
		{
			m_singleton = true;
		}
		else if (creationMode.equalsIgnoreCase (INVOCATION_KEY_VALUE))
		{
			m_singleton = false;
		}
		else
		{
			throw new IllegalArgumentException (
			"Illegal creation mode for component " + m_componentName
			);
		}

		// get a component instance and configure it if singleton
		m_component = (XPCAbstractComponent) m_class.newInstance();
		if (m_singleton)
		{
			if (! m_component.config (m_container, m_configParams))
			{
				throw new InstantiationException (
				"Component " + m_componentName
				);
			}
		}
	}
	private final Class m_class;
	private final boolean m_singleton;
	private final String m_componentName;
	private final XPCConfigParams m_configParams;
	private final XPCTransmit m_container;
	private final Method m_inputMethod;
	private final Method m_outputMethod;
	private final XPCConfigParams m_linkage;
	private final HashMap m_components;
	/**
	 * All three tables are keyed by method name, with the empty name for process().
	 */
	private final HashMap 
	m_methods = new HashMap(),
	m_methodInputArgs = new HashMap(),
	m_methodOutputArgs = new HashMap();
	private final XPCAbstractComponent m_component;
	// static parts
	private static final Class [] 
	METHOD_PARAMS = { XPCDataMgr.class },
	STRING_PARAM = { String.class };
	private static final String
	COMPONENT_PACKAGE = "com.selvivo.xpc.components.";
	private static final Class
	ABS_COMPONENT_CLASS = XPCAbstractComponent.class;
	private static final String
	NULL_STRING = "",
	INPUT_ARGS_METHOD = "getInputList",
	OUTPUT_ARGS_METHOD = "getOutputList",
	PROCESS_METHOD="process",
	SINGLETON_KEY_VALUE = "once",
	INVOCATION_KEY_VALUE ="invocation";
}
