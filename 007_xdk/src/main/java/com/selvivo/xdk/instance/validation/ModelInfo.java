package com.selvivo.xdk.instance.validation;

import com.selvivo.util.contract.Contract;
import com.selvivo.xdk.base.event.NormalizedDataImpl;
import com.selvivo.xdk.excp.instance.LocatedEventException;
import com.selvivo.xdk.instance.validation.contentmodel.AbstractStateMachine;
import com.selvivo.xdk.soxt.ast.DefinitionTypeImpl;
import com.selvivo.xdk.swi.base.EventGenerator;

import java.util.Enumeration;

//sort of like a dynamic type. Creation of model state-machine through
//expansion of AST object during validation and parsing.
//will be reused for references AS WELL

class ModelInfo
{
	protected void setTypeName(String typeName)
	{
		_typeName = typeName;
	}



	/**
	 * Returns null until canTerminate has recorded a state.
	 */
	protected Enumeration getPreviousPossibleTransitions()
	{
		if (_previousState != null)
			return _previousState.transitions();
		return null;
	}



	protected NormalizedDataImpl getNormalizedData()
	{
		return _data;
	}



	protected void setNormalizedData
		(
		NormalizedDataImpl data)
	{
		_data = data;
	}
	private NormalizedDataImpl _data = null;
	private EventGenerator _session;
	private AbstractStateMachine.AbstractState _curState, _previousState;
	private Model _model;
	protected DefinitionTypeImpl _definition;
	private String _name; //name of the type
	private String _typeName = null;
	private boolean _canTerminate = false;

	protected boolean isValidTransition(String key)
		throws LocatedEventException
	{
		// With no state every transition is rejected, whereas canTerminate allows ending in that
		// case.
		if (_curState == null)
			return false;
		return _curState.getTransition(key);
	}



	protected ModelInfo(EventGenerator session, String name)
	{
		_session = session;
		_name = name;
	}



	protected ModelInfo(
		EventGenerator session,
		Model model,
		String name)
	{
		_session = session;
		_name = name;
		_model = model;
		// The model must not be null here; validation starts from the model's start state.
		_curState = _model.getStartState();
	}



	protected ModelInfo(
		EventGenerator session,
		DefinitionTypeImpl def,
		String name)
	{
		Contract.require(def != null);
		_session = session;
		_definition = (DefinitionTypeImpl) def;
		_name = name;
	}



	protected ModelInfo(
		EventGenerator session,
		Model model,
		DefinitionTypeImpl def,
		String name)
	{
		Contract.require(def != null);
		_session = session;
		_model = model;
		_curState = _model.getStartState();
		_definition = (DefinitionTypeImpl) def;
		_name = name;
	}



	protected boolean hasState()
	{
		if (_curState != null)
			return true;
		return false;
	}



	protected void compile() throws Model.NonDeterministic
	{
		// Without a model no state is set and hasState stays false, which tells a subclass to
		// build the model itself.
		if (_model != null)
			_curState = _model.compile();
	}



	protected EventGenerator getSession()
	{
		return _session;
	}



	//use as a cache if the ElementEvaluator has previously succeeded
	//then it will always return true

	protected boolean canTerminate() throws LocatedEventException
	{
		// Only a true result is cached; a false result is evaluated again on the next call.
		if (_canTerminate == true)
			return true;
		//no state machine, nothing to satisfy
		if (_curState == null) {
			return true;
		}
		else {
			// The state checked here is kept so that resetPreviousState can return to it.
			_previousState = _curState;
			_canTerminate = _curState.canTerminate();
		}
		return _canTerminate;
	}



	protected String getName()
	{
		return _name;
	}



	protected DefinitionTypeImpl getDefinition()
	{
		return _definition;
	}



	protected void setDefinition
		(
		DefinitionTypeImpl def)
	{
		_definition = def;
	}



	//force this to back up/restore
	//its state from before the
	//last transition. This is to handle
	//DEGENERATE cases of whitespace inclusion
	//in the XML content because #PCDATA (like mixed)
	//almost always demands some model type within it.

	protected void resetPreviousState()
	{
		// Does nothing until canTerminate has recorded a state.
		if (_previousState != null)
			_curState = _previousState;
	}



	protected void setCurrentState(AbstractStateMachine.AbstractState state)
	{
		_curState = state;
	}



	protected Model getModel()
	{
		return _model;
	}



	protected void setModel(Model model)
	{
		_model = model;
	}



	protected String getTypeName()
	{
		return _typeName;
	}
}
