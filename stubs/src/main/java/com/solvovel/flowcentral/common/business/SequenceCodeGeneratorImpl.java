// Stand-in for the platform's sequence code generator: running numbers come from Unify's sequence number service.
package com.solvovel.flowcentral.common.business;

import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.Configurable;
import com.tcdng.unify.core.annotation.Transactional;
import com.tcdng.unify.core.business.AbstractBusinessService;
import com.tcdng.unify.core.system.SequenceNumberService;
import com.tcdng.unify.core.util.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Default sequence code generator implementation.
 * 
 */
@Transactional
@Component("common-sequencecodegenerator")
public class SequenceCodeGeneratorImpl extends AbstractBusinessService implements SequenceCodeGenerator {

    private static final Pattern PLACEHOLDER = Pattern.compile("\\{(yyyy|yy|MM|dd|DDD|N:(\\d+))\\}");

    @Configurable
    private SequenceNumberService sequenceNumberService;

    @Override
    public String getNextSequenceCode(String ownerId, String sequenceDefinition) throws UnifyException {
        final Date today = getToday();
        final String sequenceName = ownerId + ":" + sequenceDefinition;
        final boolean daily = PLACEHOLDER.matcher(sequenceDefinition.replaceAll("\\{N:\\d+\\}", "")).find();
        StringBuilder sb = new StringBuilder();
        Matcher matcher = PLACEHOLDER.matcher(sequenceDefinition);
        while (matcher.find()) {
            String replacement = null;
            if (matcher.group(2) != null) {
                Long number = daily ? sequenceNumberService.getNextSequenceNumber(sequenceName, today)
                        : sequenceNumberService.getNextSequenceNumber(sequenceName);
                replacement = StringUtils.padLeft(String.valueOf(number), '0', Integer.parseInt(matcher.group(2)));
            } else {
                replacement = new SimpleDateFormat(matcher.group(1)).format(today);
            }

            matcher.appendReplacement(sb, Matcher.quoteReplacement(replacement));
        }

        matcher.appendTail(sb);
        return sb.toString();
    }
}
