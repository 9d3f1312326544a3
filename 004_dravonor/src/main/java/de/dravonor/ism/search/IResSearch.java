/*
 * Declares one query-marking call and three parameterless result calls for implementers.
 */
package de.dravonor.ism.search;

import org.jetbrains.annotations.NotNull;

public interface IResSearch
{
    void mark(@NotNull String pQuery);

    void resInit();

    void resDetail();

    void resMinimal();

}
