package com.selvivo.xpc.actiondirector;

import com.selvivo.xpc.common.XPCContractDescriptor;
import java.util.LinkedList;
import java.util.ListIterator;

/*
 * This is a list of arguments.
 * An argument consists of a descriptor of type XPCContractDescriptor, 
 * a value of type Object, a component id, method id
 */
public final class XPCData
{
	// wrap an argument into a descriptor
	private class ArgWrapper
	{
		private Object m_value;
		private XPCComponent m_component;
		private String  m_methodName;
		private XPCContractDescriptor m_descriptor;

		Object getValue() { return m_value; }

		ArgWrapper (
		Object value,
		XPCComponent component, 
		String methodName,
		XPCContractDescriptor descriptor)
		{
			m_value = value;
			m_component = component;
			m_methodName = methodName;
			m_descriptor = descriptor;
		}

		// accessors
		XPCComponent getComponent() { return m_component; }
		XPCContractDescriptor getDescriptor() { return m_descriptor; }
		String getMethodName() { return m_methodName; }
	}

	// Return the first matching value with this class
	public Object get (Class type)
	{
		ListIterator iterator;
		iterator = m_args.listIterator (0);
		while (iterator.hasNext())
		{
			ArgWrapper arg;
			arg = (ArgWrapper) iterator.next();
			XPCContractDescriptor descriptor;
			descriptor = arg.getDescriptor();
			Object value;
			value = arg.getValue();
			if (value != null)
			{
				// must match actual value's class
				if (type.isAssignableFrom (value.getClass()))
				{
					return value;	
				}
			}
			else
			{
				// take declared type
				if (type.isAssignableFrom (descriptor.getContract()))
				{
					return value;
				}
			}
		}
		throw new NullPointerException (
		"No argument of type " + type.getName()
		);
   	}

	// lookup is first come first served
	public Object get (
	XPCComponent component, 
	String methodName, 
	String argName)
	{
		ListIterator iterator;
		iterator = m_args.listIterator (0);
		while (iterator.hasNext())
		{
			ArgWrapper arg;
			arg = (ArgWrapper) iterator.next();
			XPCComponent matchComponent ;
			matchComponent = arg.getComponent();
			// Components are compared by identity, not equals.
			if (matchComponent == component)
			{
				String matchMethodName;
				matchMethodName = arg.getMethodName();
				if (matchMethodName.equals (methodName))
				{
					XPCContractDescriptor descriptor;
					descriptor = arg.getDescriptor();
					if (descriptor.getName().equals (argName))
					{
						return arg.getValue();
					}
				}
			}
		}
		throw new NullPointerException (
		"No argument matches " +
		component + "." +
		methodName + "." + 
		argName);
   	}

	// Add argument to list 
	// rules governing correctness:
	// The received argument type does assignment-match
	//  the specified class
	public void add (
	Object value, 
	XPCComponent component, 
	String methodName, 
	XPCContractDescriptor descriptor)
	{
		// arg can be null
		if (value != null)
		{
			// test for valid assignment
			Class sourceClass;
			sourceClass = value.getClass();
			Class destClass;
			destClass = descriptor.getContract();
			// this must be true to avoid ClassCastExceptions
			if (! destClass.isAssignableFrom (sourceClass))
			{
				throw new ClassCastException();
			}
		}
		ArgWrapper arg;
		arg = new ArgWrapper (value, component, methodName, descriptor);
		// prepend to search list to create order
		m_args.addFirst (arg);
	}
	private final LinkedList m_args = new LinkedList();
}
