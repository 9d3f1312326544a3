package de.dravonor.ism.gui;

/**
 * Like a plain function, except that apply may throw any checked exception.
 */
public interface IFunction<I, R> {
	R apply(I pInput) throws Exception;
}
