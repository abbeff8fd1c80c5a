/*
 * Stores an error category enum, a description and format arguments, all set by the constructor
 * and handed back unchanged by the getters. When no arguments are passed, Java varargs gives an
 * empty array, not null. getDomain always returns null and getCode always returns -1, and because
 * neither the class nor these methods are final, subclasses can override them.
 */
package com.unity3d.scar.adapter.common;

import unnamed.ls4;

public class AdapterError implements ls4 {
    private Enum _errorCategory;
    protected String _description;
    protected Object[] _errorArguments;

    public AdapterError(Enum<?> errorCategory, String description, Object... errorArguments) {
        this._errorCategory = errorCategory;
        this._description = description;
        this._errorArguments = errorArguments;
    }

    public String getDescription() {
        return this._description;
    }

    public Object[] getErrorArguments() {
        return this._errorArguments;
    }

    public String getDomain() {
        return null;
    }

    public int getCode() {
        return -1;
    }

    public Enum<?> getErrorCategory() {
        return this._errorCategory;
    }
}
