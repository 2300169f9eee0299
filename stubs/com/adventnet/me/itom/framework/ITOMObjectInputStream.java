/* Stand-in for the platform's guarded deserializer: reads the one application class named and JDK classes only */
package com.adventnet.me.itom.framework;

import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

public class ITOMObjectInputStream extends ObjectInputStream {
	private String className;

	public ITOMObjectInputStream(InputStream in) throws IOException {
		super(in);
	}

	public void setClassName(String className) {
		this.className = className;
	}

	@Override
	protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
		/* the element class of an array, or "" for an array of primitives */
		String name = desc.getName().replaceAll("^\\[+(L(.*);)?", "$2");
		if(!name.equals(className) && !name.matches("|java\\..*|boolean|byte|char|short|int|long|float|double|void")){
			throw new InvalidClassException(desc.getName(), "not allowed");
		}
		return super.resolveClass(desc);
	}
}
