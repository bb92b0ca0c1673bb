/*
 * Turns a stories DTO into a Stories model, copying id, title and image directly and converting
 * each page, in order, through the injected story mapper.
 */
package com.priberio.android.api.network.mapper

import com.priberio.android.api.network.dto.StoriesDto
import com.priberio.android.api.network.dto.StoryDto
import com.priberio.android.model.notification.Stories
import com.priberio.android.model.notification.Story
import com.priberio.core.mappers.DtoMapper

class StoriesMapper(private val storyMapper: DtoMapper<StoryDto, Story>) :
    DtoMapper<StoriesDto, Stories> {
    override fun map(t: StoriesDto): Stories {
        return Stories(t.id, t.title, t.image, pages = t.pages.map { storyMapper.map(it) })
    }
}
